/*
 * Serves as both the login form and the home menu. onCreate calls configerUI, which builds the
 * home grid when the inherited mUserInforModel carries an id_num and otherwise wires the login
 * form. On the login path, onClick validates the input and login then sets the host on the network
 * clients, posts the MD5 of the password, stores the returned user and account data, registers
 * push alias and tags, and opens HomeActivity. On the home path, getAbleMenu fetches the menu and
 * configerAdaptData turns each entry into a grid tile whose Intent onItemClick starts. A first-run
 * consent dialog controls SDK init and the storage permission request.
 */
package neat.com.lotapp.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.InforCheckBean;
import neat.com.lotapp.Models.InspectionBeans.LoginInforBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.EquipmentDebug.EquipDebugMenuActivity;
import neat.com.lotapp.activitys.EquipmentDebug.EquipmentDebugHome;
import neat.com.lotapp.activitys.FactoryTestActivitys.TestListActivity;
import neat.com.lotapp.activitys.PublicActivitys.WebActivity;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmLogActivitys;
import neat.com.lotapp.activitys.deviceManagerActivitys.homeActivitys.DeviceManagerHomeActivitys;
import neat.com.lotapp.activitys.dutyCalendarActivitys.DutyCalendarMainActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHomeActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceMainActivity;
import neat.com.lotapp.activitys.queryStatsActivitys.QureyStatsMainActivity;
import neat.com.lotapp.adaptes.InspectionAdaptes.HomeAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.HomeAdapteModel;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.http.HTTPUtils;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.netHandle.SupperNetRequest;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.supperActivitys.NeatApplication;
import neat.com.lotapp.utils.AppInforUtil;
import neat.com.lotapp.utils.DataExchange;
import neat.com.lotapp.utils.FileDownloadManagerUtil;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.InforCheckUtils;
import neat.com.lotapp.utils.JPushUtil;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.MyUtils;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.SdkInit;
import neat.com.lotapp.view.AppPrivacyAlertView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LoginActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, LoadingView.LoadingViewListenner {
    /**
     * Login-form views, assigned only by the login branch of configerUI, so they stay null while
     * the home layout is shown.
     */
    private EditText ipTextView, accountTextView, passwordTextView;
    private TextView versionTextView;
    private Button loginBtn;
    /**
     * Spinner shown while the login request runs. It is hidden again in both the success and the
     * failure callback.
     */
    private ProgressBar mProgressBar;

    private InputMethodManager mInputMethodManager;

    /**
     * Relative endpoint paths handed to NetHandle calls. They carry no host; login supplies the
     * host to NetHandle through setHOST_URL.
     */
    private String addJpushPath = "/OpenApi/AppJpush/AddJpush";
    private String apiPath = "/OpenApi/Auth/LoginGetToken";
    private final String getSysMenuApiPath = "/OpenApi/SysAuth/GetSysMenuForMobileV2";
    /**
     * Home-screen views, assigned only by the home branch of configerUI.
     */
    private GridView mGridView;
    private HomeAdapte mAdapter;
    /**
     * Backing list shared with mAdapter. configerAdaptData refills it in place, and onItemClick
     * indexes it by grid position, so it must remain the same list object the adapter was built
     * with.
     */
    private List<HomeAdapteModel> mData;
    LoadingView mLoadingFaild;

    private CheckBox mPrivateCheckBox;
    private TextView mPrivateTextView, mContanceTextView;
    private ConstraintLayout mPrivateProtectZone;
    private ConstraintLayout mLogoutZone;
    private boolean isForceUpdate = false;//是否强制更新
    /**
     * Mirrors the privacy checkbox. onClick refuses to log in on a first login while this is
     * false.
     */
    private boolean isCheckPrivate = false; //用户是否同意协议

    /**
     * Lets anonymous listeners reach the activity, since this inside them refers to the listener.
     */
    private LoginActivity mThis = this;
    private static final String TAG = "LoginActivity";

    /**
     * Built from the external storage root when the activity is created. sqlTest copies its
     * database into this directory.
     */
    private final String DATABASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/database";
    private final String DATABASE_FILENAME = "test_sqlite.db";


    /**
     * 动态权限
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void reqPer() {
        // Runs once WRITE_EXTERNAL_STORAGE is held. The dispatcher reaches it from
        // verifyStoragePermissions. It only logs.
        Log.e(TAG, "reqPer: ");
    }

    /**
     * The dispatcher calls this before asking again after an earlier denial. proceed continues to
     * the system dialog, while cancel ends the request and leads to showDeniedForSD.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showRationaleForSD(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_sd_rationale)
                .setPositiveButton(R.string.button_allow,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                request.proceed();
                            }
                        })
                .setNegativeButton(R.string.button_deny,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                request.cancel();
                            }
                        })
                .show();
    }

    /**
     * Shown when the user declines, either in the system dialog or through the rationale's deny
     * button.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showDeniedForSD() {
        Toast.makeText(this, R.string.permission_sd_denied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when the system reports that it will no longer ask, so no permission dialog can
     * appear.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showNeverAskForSD() {
        Toast.makeText(this, R.string.permission_sd_neverask, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is what lets the dispatcher call reqPer or the denied and
        // never-ask handlers. Without this call, none of them would run after the system dialog
        // closes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        LoginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 去掉下划线并设置颜色
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        /**
         * Paints the span's text red and turns off the underline. showPrivateAndCheckBox sets it
         * after the ClickableSpans on the same ranges, so its paint settings are applied last.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Modal first-run consent dialog, shown from onCreate while "is.first" is unset.
     * setCancelable(false) means back or an outside touch cannot close it, so the user must choose
     * one of the two buttons.
     */
    private void privacyCompliance() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确，更有个性化的服务，" +
                "本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读服务协议和隐私政策。");

        //隐私
        ClickableSpan ms = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mThis, WebActivity.class);
                intent.putExtra("NavTitleText", "隐私政策");
                startActivity(intent);
            }
        };
        // Offsets 71 to 75 (end exclusive) cover the final 隐私政策 in the closing sentence, not the
        // earlier one at 43 to 47. Any edit to the message text shifts these hard-coded positions.
        spannableString.setSpan(ms, 71, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan ls = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mThis, WebActivity.class);
                intent.putExtra("NavTitleText", "服务协议");
                startActivity(intent);
            }
        };
        // Offsets 66 to 70 cover 服务协议 in the closing sentence 可阅读服务协议和隐私政策.
        spannableString.setSpan(ls, 66, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AppPrivacyAlertView privacyAlertView = new AppPrivacyAlertView(this);
        privacyAlertView.setCancelable(false);
        TextView tv_message = privacyAlertView.getTv_message();
        // LinkMovementMethod is what routes taps inside the message to the ClickableSpans.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        tv_message.setText(spannableString);
        privacyAlertView.setBtn_cancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyAlertView.dismiss();
                // Declining ends the process. "is.first" is never written on this path, so the
                // dialog appears again on the next launch.
                System.exit(0);
            }
        }, "不同意并退出APP");

        privacyAlertView.setBtn_ok(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting initialises the SDKs and records consent so onCreate skips the dialog
                // later. It then starts the storage permission flow.
                SdkInit.init(NeatApplication.getInstance());
                SPUtil.putBoolean("is.first", false);
                privacyAlertView.dismiss();

                verifyStoragePermissions();

            }
        }, "同意");
        privacyAlertView.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerUtil.getManager().init();

        // configerUI runs before the consent check, so the dialog opens over whichever layout was
        // inflated.
        configerUI();
        // The default of true means a fresh install shows the dialog. Only the 同意 button writes
        // false.
        if (SPUtil.getBoolean("is.first", true)) {
            privacyCompliance();
        }

        //自定义通知栏样式
        int id = R.mipmap.ic_stat_name;
        // Custom push notification style. It uses the small status icon, cancels itself when
        // tapped, and uses sound, vibration and lights.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = id;
        //flags可以由Notification.FLAG_AUTO_CANCEL，Notification.FLAG_SHOW_LIGHTS（或者是Notification.DEFAULT_LIGHTS），Notification.FLAG_ONGOING_EVENT等标志取或使用
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //自动消失，呼吸灯
        //notificationDefaults 可以由Notification.DEFAULT_SOUND,Notification.DEFAULT_VIBRATE,Notification.DEFAULT_LIGHTS等值取或使用
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //铃声，震动，呼吸灯
        // Registers the builder under id 2. Pushes that name builder id 2 are displayed with this
        // style.
        JPushInterface.setPushNotificationBuilder(2, builder);

        // A launch carrying a "push" extra opens the alarm log directly, but only for a stored
        // login. Otherwise the extra is ignored and the login form remains.
        if (getIntent().hasExtra("push")) {

            if (mUserInforModel != null && mUserInforModel.id_num != null) {
                Intent intent = new Intent(this, AlarmLogActivitys.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

    }


    /**
     * Keeps the display awake only while this window is shown. screenOff clears the same flag.
     */
    public void screenOn() {
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void screenOff() {
        //取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Chooses the screen from the inherited mUserInforModel. An id_num means a stored login, so
     * the home grid is built, menus are fetched, push registration is refreshed and updates are
     * checked. Otherwise the login form is wired. The fields of the branch not taken stay null.
     */
    private void configerUI() {
        if (mUserInforModel != null && mUserInforModel.id_num != null) {
            setContentView(R.layout.activity_home);
            mLogoutZone = findViewById(R.id.logout_zone);
            mLogoutZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpLogin(LoginActivity.this, false);
                }
            });
            // The list must exist before HomeAdapte receives it, because configerAdaptData later
            // fills this same instance.
            mData = new LinkedList<>();
            mGridView = (GridView) findViewById(R.id.function_grid_view);
            mGridView.setOnItemClickListener(this);
            mAdapter = new HomeAdapte(this, mData);
            mGridView.setAdapter(mAdapter);

            mLoadingFaild = findViewById(R.id.loading_view);
            // Retry taps on the failure view come back to onFailedClickListener.
            mLoadingFaild.setmListener(this);

            mPrivateTextView = findViewById(R.id.private_text);
            mPrivateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mThis, WebActivity.class);
                    intent.putExtra("NavTitleText", "隐私政策");
                    startActivity(intent);
                }
            });
            mContanceTextView = findViewById(R.id.user_protect);
            mContanceTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mThis, WebActivity.class);
                    intent.putExtra("NavTitleText", "服务协议");
                    startActivity(intent);
                }
            });


            // Push registration is refreshed on every home launch. setAlias skips any alias or tag
            // already recorded in preferences, but always reports to the server.
            setAlias(mUserInforModel.userId, mUserInforModel.rolesId);
            getAbleMenu();

            if (mUserInforModel != null && mUserInforModel.id_num != null) {
                // The download util keeps this activity as its context before checking for a new
                // version.
                FileDownloadManagerUtil.getInstance().setmContext(this);
                // 检查是否有新版本
                FileDownloadManagerUtil.getInstance().checkUpdata();
            }
        } else {
            setContentView(R.layout.activity_login);
            setStatusBarColor(this, Color.argb(255, 0x01, 0x66, 0x97));
            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            ipTextView = (EditText) findViewById(R.id.ip_edit_text);
            accountTextView = (EditText) findViewById(R.id.acount_edit_text);
            passwordTextView = (EditText) findViewById(R.id.password_edit_text);
            // Pressing Done on the password keyboard reuses the login button handler. Returning
            // false leaves the IME's default handling in place as well.
            passwordTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onClick(loginBtn);
                    }
                    return false;
                }
            });
            mPrivateCheckBox = findViewById(R.id.private_check_box);
            // The box state is kept both in isCheckPrivate and under the "is.uminit" preference.
            mPrivateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckPrivate = isChecked;
                    SPUtil.putBoolean("is.uminit", isChecked);
                }
            });
            mPrivateProtectZone = findViewById(R.id.private_protect_zone);
            // isFirstLogin/isFirst stays true until a login succeeds. Until then the privacy zone
            // is visible and onClick demands the checkbox.
            SharedPreferences pref = getSharedPreferences("isFirstLogin", MODE_PRIVATE);
            boolean isFirst = pref.getBoolean("isFirst", true);
            if (isFirst) {
                showPrivateAndCheckBox();
                mPrivateProtectZone.setVisibility(View.VISIBLE);
            } else {
                mPrivateProtectZone.setVisibility(View.GONE);
            }
            versionTextView = (TextView) findViewById(R.id.version_code_text_view);
            versionTextView.setText("neat version " + AppInforUtil.appVersion(this));

            // Prefills the server address from the last successful login. ipService is compared
            // with equals, so getAcountInfor must return a non-null value.
            LoginInforBean acountInfor = PerferencesUtil.getInstance().getAcountInfor(this);
            if (!acountInfor.ipService.equals("")) {
                ipTextView.setText(acountInfor.ipService);
            }

            loginBtn = (Button) findViewById(R.id.login_btn);
            loginBtn.setTextSize(18);
            loginBtn.setOnClickListener(this);
            ipTextView.setTextSize(18);
            accountTextView.setTextSize(18);
            passwordTextView.setTextSize(18);
            mProgressBar = (ProgressBar) findViewById(R.id.spin_kit);
            mProgressBar.bringToFront();
            // Called on every login-form setup, so the checkbox always has its link text even when
            // its zone is hidden.
            showPrivateAndCheckBox();
        }
    }

    /**
     * Builds the checkbox label with two red, non-underlined links in a 19-character string.
     * Offsets 6 to 12 cover 《隐私政策》 and 13 to 19 cover 《服务协议》, brackets included, while the 和 at
     * index 12 stays plain. setHighlightColor on the checkbox stops the tap highlight from
     * showing.
     */
    private void showPrivateAndCheckBox() {
        SpannableString spanableInfo = null;
        try {
            spanableInfo = new SpannableString("已阅读并同意" + "《隐私政策》" + "和" + "《服务协议》");
            ClickableSpan isClickable = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(mThis, WebActivity.class);
                    intent.putExtra("NavTitleText", "隐私政策");
                    startActivity(intent);
                }
            };
            ClickableSpan isClicked = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(mThis, WebActivity.class);
                    intent.putExtra("NavTitleText", "服务协议");
                    startActivity(intent);
                }
            };
            spanableInfo.setSpan(isClickable, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanableInfo.setSpan(isClicked, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 单独设置颜色
            spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), 13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // 将自己的NoUnderlineSpan()替代掉UnderlineSpan()
            spanableInfo.setSpan(new NoUnderlineSpan(), 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanableInfo.setSpan(new NoUnderlineSpan(), 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 设置此方法，点击事件才会起作用
            mPrivateCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            // 解决点击后背景色问题
            mPrivateCheckBox.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception e) {
            Log.e("异常", e.toString());
        }
        mPrivateCheckBox.setText(spanableInfo);
    }


    @Override
    public void onClick(View v) {
        // Only the login button is handled. On a first login, the consent box must be checked, and
        // analytics are initialised only then. Validation then runs address, account and password
        // in turn, and the first failure shows its message and stops.
        if (v.getId() == R.id.login_btn) {
            String ip = ipTextView.getText().toString();
            String account = accountTextView.getText().toString();
            String password = passwordTextView.getText().toString();
            SharedPreferences pref = getSharedPreferences("isFirstLogin", MODE_PRIVATE);
            boolean isFirst = pref.getBoolean("isFirst", true);
            if (isFirst) {
                if (!isCheckPrivate) {
                    showErrorMessage("请先勾选隐私政策", mThis);
                    return;
                }
                //umeng
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", MyUtils.getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }

            if (InforCheckUtils.checkIpAddressAndPort(ip)) {
                InforCheckBean checkBean = InforCheckUtils.checkUserId(account);
                if (checkBean.isRight) {
                    boolean isPasswordRight = InforCheckUtils.checkPassword(password);
                    if (isPasswordRight) {
                        // The password is hashed with DataExchange.md5 before it is sent. The
                        // client type and login mode are passed as fixed values.
                        login(ip, account, DataExchange.md5(password), 1, 3);

                    } else {
                        showErrorMessage("密码长度错误，至少为6位", this);
                    }
                } else {
                    showErrorMessage(checkBean.errMessage, this);
                }
            } else {
                showErrorMessage("服务器地址格式错误", this);
            }
        }
    }

    /**
     * Configures the host, sends the login, and on success persists everything later launches need
     * before moving to HomeActivity. The request runs asynchronously, with the progress bar shown
     * until a callback arrives.
     */
    private void login(final String hostUrl, String userID, String password, int clientType, int loginMode) {
        LoginResult.UserInforModel userInforModel = mUserInforModel;
        String HOST_URL = hostUrl;
        HOST_URL = HOST_URL.contains("：") ? HOST_URL.replace("：", ":") : HOST_URL;
        // The three network clients receive the host only when there is no stored user with a
        // host_url. Otherwise they keep the host they already hold.
        if (userInforModel == null || userInforModel.host_url == null) {
            NetHandle.getInstance().setHOST_URL(HOST_URL);
            SupperNetRequest.getInstance().setHOST_URL(HOST_URL);
            HTTPUtils.setHOST_URL(HOST_URL);
        }

        mProgressBar.setVisibility(View.VISIBLE);
        final String finalHostUrl = HOST_URL;
        NetHandle.getInstance().postLogin(apiPath, userID, password, clientType, loginMode, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                mProgressBar.setVisibility(View.GONE);
                LoginResult loginResult = (LoginResult) response;
                // The host is attached before serialising, so the stored user JSON carries it for
                // later launches.
                loginResult.result.setHost_url(finalHostUrl);
                String userInforJson = new Gson().toJson(loginResult.result);

                // 设置全局token
                NetHandle.getInstance().setTOKEN(loginResult.result.token);
                // 保存登录用户的信息
                PerferencesUtil.getInstance().writeDataToUserInfor(LoginActivity.this, userInforJson);
                // Push registration uses the id and roles from the fresh result, since
                // mUserInforModel is not updated in this callback.
                setAlias(loginResult.result.userId, loginResult.result.rolesId);
                // Records the host, the account and the password field's text as the account info
                // that getAcountInfor reads back.
                PerferencesUtil.getInstance().writeAcountInfor(LoginActivity.this, finalHostUrl, userID, passwordTextView.getText().toString());
                SharedPreferences.Editor editor = mThis.getSharedPreferences("isFirstLogin", MODE_PRIVATE).edit();
                editor.putBoolean("isFirst", false);
                // commit writes synchronously, so the first-login flag is saved before
                // HomeActivity starts.
                editor.commit();

                // 跳转到主页面
                jumpToHome();
            }

            @Override
            public void failed(String errMessage) {
                mProgressBar.setVisibility(View.GONE);
                // The server or network message is shown as is, and the form stays filled for
                // another attempt.
                Toast.makeText(LoginActivity.this, errMessage, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * finish removes this activity, so pressing back from HomeActivity does not return to it.
     */
    private void jumpToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }


    private void showLoading() {
        mLoadingFaild.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        mLoadingFaild.setVisibility(View.GONE);
    }

    // 获取菜单
    public void getAbleMenu() {
        // 发送获取可用的菜单
        showLoading();
        // Shows the loading view, then fills the grid on success. On failure the same view
        // switches to its error state, and tapping it calls onFailedClickListener, which retries.
        NetHandle.getInstance().getSysMenu(getSysMenuApiPath, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                hidenLoading();
                MenuResult menuResult = (MenuResult) response;
                //配置适配器数据
                configerAdaptData(menuResult.result);
            }

            @Override
            public void failed(String errString) {
                mLoadingFaild.showFaileView(errString);
                mLoadingFaild.resetLoadView();
                mLoadingFaild.setVisibility(View.VISIBLE);
            }
        });
    }

    // 配置适配器数据
    private void configerAdaptData(List<MenuResult.MenuModel> list) {
        // Clearing first means a retry replaces the tiles instead of appending duplicates.
        mData.clear();
        for (MenuResult.MenuModel entity : list) {
            HomeAdapteModel homeAdapteModel = new HomeAdapteModel();

            // styleId chooses the icon and target. Entries given a null jumpIntent are still
            // shown, and onItemClick answers them with a not-yet-open message. An unmatched
            // styleId keeps HomeAdapteModel's default icon and intent.
            if (entity.styleId.equals("patrol")) {  // 巡更

                // 巡更
                homeAdapteModel.icon_name = R.mipmap.patrol;
                Intent intent = new Intent(this, InspectionHomeActivity.class);
                // The child menu list travels as a Serializable extra, so the runtime type of
                // entity.children must be serializable or the cast fails.
                intent.putExtra(InspectionHomeActivity.MENU_ARR, (Serializable) entity.children);
                homeAdapteModel.jumpIntent = intent;
            } else if (entity.styleId.equals("about_us")) {    // 关于我们
                homeAdapteModel.icon_name = R.mipmap.about_us;
                homeAdapteModel.jumpIntent = null;
            } else if (entity.styleId.equals("warn_log")) {    // 报警记录
                homeAdapteModel.icon_name = R.mipmap.warn_log;
                homeAdapteModel.jumpIntent = new Intent(this, AlarmLogActivitys.class);
            } else if (entity.styleId.equals("realtime_monitor")) {    // 实时监控
                homeAdapteModel.icon_name = R.mipmap.realtime_monitor;
                homeAdapteModel.jumpIntent = new Intent(this, DutyCalendarMainActivity.class);
            } else if (entity.styleId.equals("electric_safty")) {  // 用电安全
                homeAdapteModel.icon_name = R.mipmap.electric_safty;
                homeAdapteModel.jumpIntent = null;
            } else if (entity.styleId.equals("query_statistics")) {  // 查询，统计
                homeAdapteModel.icon_name = R.mipmap.query_statistics;
                homeAdapteModel.jumpIntent = null;
            } else if (entity.styleId.equals("param_config")) {    // 参数配置
                homeAdapteModel.icon_name = R.mipmap.param_config;
                homeAdapteModel.jumpIntent = null;
            } else if (entity.styleId.equals("device_manager")) {  // 设备管理
                homeAdapteModel.icon_name = R.mipmap.device_manager;
                Intent intent = new Intent(this, DeviceManagerHomeActivitys.class);
                intent.putExtra(DeviceManagerHomeActivitys.MENU_ARR, (Serializable) entity.children);
                homeAdapteModel.jumpIntent = intent;
            } else if (entity.styleId.equals("fire_protection")) { // 消防设备
                homeAdapteModel.icon_name = R.mipmap.fire_protection;
                Intent intent = new Intent(this, MaintenanceMainActivity.class);
                // The extra key comes from DeviceManagerHomeActivitys, so MaintenanceMainActivity
                // must read the list under that same key.
                intent.putExtra(DeviceManagerHomeActivitys.MENU_ARR, (Serializable) entity.children);
                homeAdapteModel.jumpIntent = intent;
            } else if (entity.styleId.equals("load_car")) {        // 载车
                homeAdapteModel.icon_name = R.mipmap.load_car;
                Intent intent = new Intent(this, TestListActivity.class);

                homeAdapteModel.jumpIntent = intent;
            } else if (entity.styleId.equals("device_Query")) {    // 设备查询
                // Only name_str is copied into a fresh MenuModel, which travels alongside the
                // children list.
                MenuResult.MenuModel menuModel = new MenuResult.MenuModel();
                menuModel.name_str = entity.name_str;
                homeAdapteModel.icon_name = R.mipmap.device_query;
                Intent intent = new Intent(this, QureyStatsMainActivity.class);
                intent.putExtra(QureyStatsMainActivity.MENU_ARR, (Serializable) entity.children);
                intent.putExtra(QureyStatsMainActivity.MenuModel, menuModel);
                homeAdapteModel.jumpIntent = intent;
            } else if (entity.styleId.equals("equipment_debug")) { // 设备调试
                MenuResult.MenuModel menuModel = new MenuResult.MenuModel();
                menuModel.name_str = entity.name_str;
                homeAdapteModel.icon_name = R.mipmap.equipment_debug;
                Intent intent = new Intent(this, EquipDebugMenuActivity.class);
                intent.putExtra(EquipmentDebugHome.MENU_ARR, (Serializable) entity.children);
                intent.putExtra(EquipmentDebugHome.MenuModel, menuModel);
                homeAdapteModel.jumpIntent = intent;
            }
            // These fields are set for every entry, matched or not. menuArr and childrens refer to
            // the same children list.
            homeAdapteModel.title_name = entity.name_str;
            homeAdapteModel.des_str = entity.description_str;
            homeAdapteModel.menuArr = entity.children;
            homeAdapteModel.sequence = entity.sequence;
            homeAdapteModel.childrens = entity.children;
            mData.add(homeAdapteModel);
        }
        // One refresh after the whole loop redraws the grid once.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes mData directly, because the adapter was built over this same
        // list.
        HomeAdapteModel model = mData.get(position);
        Intent intent = model.jumpIntent;
        if (intent != null) {
            startActivity(intent);
        } else {
            showErrorMessage("该功能尚未开放", this);
        }
    }

    @Override
    public void onFailedClickListener() {
        // Hides the error view before getAbleMenu shows it again as loading.
        mLoadingFaild.setVisibility(View.INVISIBLE);
        getAbleMenu();
    }


    /**
     * The alias and tags go to JPush only while the preference flags say they have not been set.
     * addJpush still runs on every call.
     */
    private void setAlias(String alias, ArrayList<String> tags) {
        if (!PerferencesUtil.getInstance().getPushAlias(this)) {
            JPushUtil.getInstance().setAlias(this, alias);
        }
        if (!PerferencesUtil.getInstance().getPushTag(this)) {
            JPushUtil.getInstance().setTag(this, tags);
        }
        addJpush(alias);
    }

    private void addJpush(String userID) {
        // Sends the registration id and whether the app's notifications are enabled. Both
        // callbacks ignore the outcome.
        String registID = JPushInterface.getRegistrationID(this);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        boolean enablePush = notificationManagerCompat.areNotificationsEnabled();
        NetHandle.getInstance().addJpush(addJpushPath, userID, registID, enablePush, new NetHandleCallBack() {
            @Override
            public void success(Object response) {

            }

            @Override
            public void failed(String errString) {

            }
        });
    }

    /**
     * Entry point for the storage permission flow. The dispatcher calls reqPer directly when the
     * permission is already held; otherwise it shows the rationale or the system dialog.
     */
    public void verifyStoragePermissions() {
        LoginActivityPermissionsDispatcher.reqPerWithPermissionCheck(LoginActivity.this);
    }


    /**
     * Copies the raw test_sqlite database into DATABASE_PATH the first time, opens it, and logs
     * the guid, p_guid, id, name and type of every ControllerInfo row.
     */
    void sqlTest() {
        SQLiteDatabase db = null;
        try {
            String databaseFilename = DATABASE_PATH + "/" + DATABASE_FILENAME;
            File dir = new File(DATABASE_PATH);
            // mkdir creates only the last directory, so the storage root must already exist.
            if (!dir.exists())
                dir.mkdir();
            // The copy happens only when the file is missing, so an existing database is never
            // overwritten.
            if (!(new File(databaseFilename)).exists()) {
                InputStream is = getResources().openRawResource(R.raw.test_sqlite);
                FileOutputStream fos = new FileOutputStream(databaseFilename);
                byte[] buffer = new byte[8192];
                int count = 0;
                // read returns -1 at the end, which stops the loop. Only count bytes are written
                // each time; for example, a 20000-byte resource is written as 8192, 8192 and 3616.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.close();
                is.close();
            }

            db = SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
        } catch (Exception e) {
        }
        Cursor cursor = db.rawQuery("select * from " + "ControllerInfo", null);
        // Steps from the first row until isAfterLast. An empty table starts after the last row, so
        // nothing is logged.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            StringBuffer sb = new StringBuffer();
            sb.append("guid" + cursor.getString(cursor.getColumnIndex("guid")));
            sb.append("p_guid" + cursor.getString(cursor.getColumnIndex("p_guid")));
            sb.append("id" + cursor.getString(cursor.getColumnIndex("id")));
            sb.append("name" + cursor.getString(cursor.getColumnIndex("name")));
            sb.append("type" + cursor.getString(cursor.getColumnIndex("type")));
            LogUtil.d(sb.toString());
            cursor.moveToNext();
        }
    }

}
