/*
 * Runs the login screen. It restores the saved account and consent flag into the form, builds a
 * consent line with two tappable document links, and lets the user set a new server address. A
 * login tap checks the fields and consent, then sends a GET request with an MD5 digest of the
 * password. This activity is the callback for every request it sends, so requestSuccess and
 * requestFail receive both the login reply and the later identity-change reply. A successful login
 * saves the token and user data and registers push alias and tags, then either opens RMainActivity
 * or first asks the user to pick an identity.
 */
package neat.com.lotapp.refactor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.WebActivity;
import neat.com.lotapp.http.HTTPUtils;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.netHandle.SupperNetRequest;
import neat.com.lotapp.refactor.bean.AppLoginBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DataExchange;
import neat.com.lotapp.utils.FileDownloadManagerUtil;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.InforCheckUtils;
import neat.com.lotapp.utils.JPushUtil;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on the form controls and is the single OkHttpUtils callback for every request
 * it sends; replies are told apart by their int path.
 */
public class RLoginActivity extends BaseActivity implements View.OnClickListener, OkHttpUtils.HttpCallBack {

    private static final String TAG = "RLoginActivity";

    private LinearLayout ll_user;
    private LinearLayout ll_pass;
    private EditText et_user;
    private EditText et_pass;
    private LinearLayout ll_protocol;

    private ImageView iv_select;
    private TextView tv_private;
    private Loading loading;

    private Button bt_login;
    private TextView tv_config_address;
    private TextView tv_forget;


    //JPush
    private String addJpushPath = "/OpenApi/AppJpush/AddJpush";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rlogin);

        FileManagerUtil.getManager().init();

        initView();
        showPrivateAndCheckBox();

        // The shared download manager gets this activity as its context before checkUpdata runs;
        // RMainActivity sets its own context on the same instance.
        FileDownloadManagerUtil.getInstance().setmContext(this);
        FileDownloadManagerUtil.getInstance().checkUpdata();
    }


    private void initView() {

        tv_forget = findViewById(R.id.tv_forget);
        tv_forget.setOnClickListener(this);
        tv_config_address = findViewById(R.id.tv_config_address);
        tv_config_address.setOnClickListener(this);
        iv_select = findViewById(R.id.iv_select);
        loading = new Loading(this);
        loading.setCancelable(false);
        bt_login = findViewById(R.id.bt_login);
        bt_login.setOnClickListener(this);
        tv_private = findViewById(R.id.tv_private);
        ll_user = findViewById(R.id.ll_user);
        ll_pass = findViewById(R.id.ll_pass);
        et_user = findViewById(R.id.et_user);
        et_pass = findViewById(R.id.et_pass);
        ll_protocol = findViewById(R.id.ll_protocol);
        ll_protocol.setOnClickListener(this);

        // Mirrors each field's focus onto its surrounding row through the selected state, so a
        // selector on the row can show which field is being edited.
        et_user.setOnFocusChangeListener((view, b) -> {
            ll_user.setSelected(b);
        });


        et_pass.setOnFocusChangeListener((view, b) -> {
            ll_pass.setSelected(b);
        });

        // Restores the consent checkbox from preferences. The default is false, so a fresh install
        // starts unchecked and login stays blocked until the box is ticked.
        setProtocolStatus(SPUtil.getBoolean(SpKey.ISAGREEPROTOCOL, false));

        // Prefills the account saved by the last successful login and puts the cursor at its end;
        // an empty account skips setSelection.
        String account = SPUtil.getString(SpKey.ACCOUNT, "");
        et_user.setText(account);
        if (!account.isEmpty()) {
            et_user.setSelection(account.length());
        }

    }

    /**
     * Builds the consent sentence with two clickable, blue, non-underlined titles. If any span
     * step throws, the exception is only logged and tv_private still receives whatever sp holds at
     * that point.
     */
    private void showPrivateAndCheckBox() {
        SpannableString sp = null;
        try {
            sp = new SpannableString("已阅读并同意" + "《隐私政策》" + "和" + "《服务协议》");

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Both links open WebActivity; the NavTitleText extra is the only difference
                    // between them.
                    Intent intent = new Intent(RLoginActivity.this, WebActivity.class);
                    intent.putExtra("NavTitleText", "隐私政策");
                    startActivity(intent);
                }
            };

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RLoginActivity.this, WebActivity.class);
                    intent.putExtra("NavTitleText", "服务协议");
                    startActivity(intent);
                }
            };

            // Character ranges of the two linked titles in the text above
            int Start = 6;
            // The 6-character prefix puts the first title, brackets included, at 6 to 12. The
            // one-character joiner sits at 12, and the second title covers 13 to 19, which is the
            // end of the 19-character text. Changing the wording means recomputing all four
            // values.
            int end = Start + 6;
            int Start1 = end + 1;
            int end1 = Start1 + 6;

            sp.setSpan(clickableSpan, Start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(clickableSpan1, Start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int blue = Color.BLUE;
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(blue);
            // NoUnderlineSpan below also forces Color.BLUE in updateDrawState, so recoloring the
            // links means changing both places.
            sp.setSpan(blueSpan, Start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(blue), Start1, end1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Applied over the same ranges as the ClickableSpans to switch the link underline off.
            NoUnderlineSpan noUnderlineSpan0 = new NoUnderlineSpan();
            sp.setSpan(noUnderlineSpan0, Start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            NoUnderlineSpan noUnderlineSpan1 = new NoUnderlineSpan();
            sp.setSpan(noUnderlineSpan1, Start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick
            // methods; the transparent highlight hides the pressed background.
            tv_private.setMovementMethod(LinkMovementMethod.getInstance());
            tv_private.setHighlightColor(Color.TRANSPARENT);

        } catch (Exception e) {
            Log.e("异常", e.toString());
        }

        tv_private.setText(sp);
    }

    /**
     * Extends UnderlineSpan only to override updateDrawState; it sets blue text and turns the
     * underline off, so it never draws one.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(Color.BLUE);
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * Handles the four clickable controls by view id; any other id falls through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:

                //验证
                String userName = et_user.getText().toString().trim();
                String pass = et_pass.getText().toString().trim();
                if (userName.isEmpty()) {
                    T.showShort(this, "请输入用户名");
                    return;
                }
                if (pass.isEmpty()) {
                    T.showShort(this, "请输入密码");
                    return;
                }

                // Consent is read from preferences rather than from the icon, because
                // setProtocolStatus writes the flag on every toggle.
                if (!SPUtil.getBoolean(SpKey.ISAGREEPROTOCOL, false)) {
                    T.showShort(this, "请阅读并同意隐私政策和服务协议");
                    return;
                }

                // The dialog is non-cancelable and is dismissed only in requestSuccess or
                // requestFail, so each request sent here must end in one of them.
                loading.show();

                // Only the MD5 digest of the trimmed password is sent, as a GET parameter next to
                // the user name.
                String md5Pass = DataExchange.md5(pass);
                HttpParams params = new HttpParams();
                params.put("userName", userName, new boolean[0]);
                params.put("password", md5Pass, new boolean[0]);
                // Passing this routes the reply to requestSuccess or requestFail with path
                // APPLOGIN_URL.
                OkHttpUtils.getInstance().doHttpGet(HttpConstant.APPLOGIN_URL, params, this);

                break;
            case R.id.tv_forget:
                // Forwards whatever is typed, possibly an empty string, so ForgetActivity can
                // start from it.
                String userN = et_user.getText().toString().trim();
                Intent intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("userName", userN);
                startActivity(intent);
                break;
            case R.id.ll_protocol:
                // Toggles by inverting the stored flag, not the icon; setProtocolStatus then
                // updates both.
                boolean isAgree = !SPUtil.getBoolean(SpKey.ISAGREEPROTOCOL, false);
                setProtocolStatus(isAgree);
                break;
            case R.id.tv_config_address:
                String ipAddress = SPUtil.getString(SpKey.IPADDRESS);
                // A missing address, an empty one, or the single hard-coded value is not shown as
                // the current setting; the dialog is seeded with the address-and-port hint text
                // instead.
                if (ipAddress == null || ipAddress.isEmpty() || ipAddress.equals("203.0.113.10:9004")) {
                    ipAddress = "IP地址:端口号";
                }

                // Opens a dark input dialog that starts with the current address or the hint.
                // isDestroyOnDismiss frees the dialog after one use.
                new XPopup.Builder(this)
                        .hasStatusBarShadow(false)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .isDarkTheme(true)
                        .isViewMode(true)
                        .asInputConfirm("配置服务地址", null, null,
                                ipAddress, new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // Text that fails the IP-and-port check is rejected before
                                        // anything is stored, so a bad entry leaves every client
                                        // on its previous host.
                                        boolean b = InforCheckUtils.checkIpAddressAndPort(text);
                                        if (!b) {
                                            T.showShort(RLoginActivity.this, "服务器地址格式错误");
                                            return;
                                        }
                                        //存储
                                        SPUtil.putString(SpKey.IPADDRESS, text);

                                        //重新配置服务地址
                                        HTTPUtils.setHOST_URL(text);
                                        // HTTPUtils, NetHandle and SupperNetRequest each receive
                                        // the new host separately, right after it is saved under
                                        // IPADDRESS.
                                        NetHandle.getInstance().setHOST_URL(text);
                                        SupperNetRequest.getInstance().setHOST_URL(text);
                                    }
                                })
                        .show();


                break;
        }
    }

    /**
     * Keeps the checkbox icon and the stored ISAGREEPROTOCOL flag in step; the login check reads
     * only the flag.
     */
    private void setProtocolStatus(boolean isAgree) {
        if (isAgree) {
            iv_select.setImageResource(R.mipmap.icon_select_r);
        } else {
            iv_select.setImageResource(R.mipmap.icon_no_select_r);
        }

        SPUtil.putBoolean(SpKey.ISAGREEPROTOCOL, isAgree);
    }

    /**
     * Any reply whose path is not APPLOGIN_URL goes straight to RMainActivity. In this activity
     * that is the EDITIDENTITY_URL reply sent after an identity choice.
     */
    @Override
    public void requestSuccess(int path, String data) {
        loading.dismiss();
        if (path == HttpConstant.APPLOGIN_URL) {

            String account = et_user.getText().toString().trim();
            // Saved so that initView can prefill the account on the next visit.
            SPUtil.putString(SpKey.ACCOUNT, account);

            Gson gson = new Gson();
            AppLoginBean appLoginBean = gson.fromJson(data, AppLoginBean.class);

            String token = appLoginBean.getResult().getToken();
            SPUtil.putString(SpKey.TOKEN, token);
            // USERINFO holds the result's toString form, the same string that is written through
            // PerferencesUtil below.
            SPUtil.putString(SpKey.USERINFO, appLoginBean.getResult().toString());
            SPUtil.putString(SpKey.CURRENTIDENTITYID, appLoginBean.getResult().getCurrentIdentityId());
            SPUtil.putString(SpKey.CURRENTIDENTITYNAME, appLoginBean.getResult().getCurrentIdentityName());

            // NetHandle gets the token directly, while OkHttpUtils requests such as those in
            // RealTimeActivity read TOKEN from preferences.
            NetHandle.getInstance().setTOKEN(token);

            // The user id becomes the push alias and the role list becomes the push tags.
            setAlias(appLoginBean.getResult().getUserId(), appLoginBean.getResult().getRoles());

            PerferencesUtil.getInstance().writeDataToUserInfor(this, appLoginBean.getResult().toString());

            //跳转
            if (TextUtils.isEmpty(appLoginBean.getResult().getCurrentIdentityId())) {

                // With no current identity, the user picks one by name. names[i] is built from
                // userIdentity entry i, so the selected position maps back to the matching
                // identity id.
                List<AppLoginBean.ResultBean.UserIdentityBean> userIdentity = appLoginBean.getResult().getUserIdentity();

                String[] names = new String[userIdentity.size()];

                for (int i = 0; i < userIdentity.size(); i++) {
                    names[i] = userIdentity.get(i).getIdentityName();
                }

                new XPopup.Builder(this)
                        .maxHeight(800)
                        .isDarkTheme(true)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCenterList("请选择身份", names,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The chosen id and name are stored before the edit
                                        // request is sent, so they stay saved even if that request
                                        // fails.
                                        String identityId = userIdentity.get(position).getIdentityId();
                                        SPUtil.putString(SpKey.CURRENTIDENTITYID, identityId);
                                        SPUtil.putString(SpKey.CURRENTIDENTITYNAME, text);
                                        // The reply reaches requestSuccess with a path other than
                                        // APPLOGIN_URL, which opens RMainActivity and finishes
                                        // this screen.
                                        requestEditIdentity(identityId);
                                    }
                                })
                        .show();

            } else {
                // finish removes the login screen, so Back from the main screen does not return
                // here.
                startActivity(new Intent(this, RMainActivity.class));
                finish();
            }

        } else {
            startActivity(new Intent(this, RMainActivity.class));
            finish();
        }

    }

    /**
     * Any failure, whether of login or of the identity change, closes the dialog and shows the
     * server message; the form stays as it was.
     */
    @Override
    public void requestFail(int path, int status, String msg) {
        loading.dismiss();
        T.showShort(this, msg);
    }

    /**
     * Sends the chosen identity as the JSON body {"identityId": ...}. If a JSONException occurs it
     * is only printed, no request is sent, and the login screen stays open.
     */
    public void requestEditIdentity(String identityId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("identityId", identityId);
            OkHttpUtils.getInstance().doHttpPostBody(HttpConstant.EDITIDENTITY_URL, jsonObject.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alias and tags are set only when PerferencesUtil reports they are not set yet, but the
     * server registration in addJpush runs on every login.
     */
    private void setAlias(String mAlias, List<String> datas) {
        if (!PerferencesUtil.getInstance().getPushAlias(this)) {
            JPushUtil.getInstance().setAlias(this, mAlias);
        }
        if (!PerferencesUtil.getInstance().getPushTag(this)) {
            JPushUtil.getInstance().setTag(this, datas);
        }

        addJpush(mAlias);
    }

    /**
     * Reports the alias, the JPush registration id and whether notifications are enabled to
     * addJpushPath; both outcomes are ignored.
     */
    private void addJpush(String alias) {
        String RegistrationID = JPushInterface.getRegistrationID(this);
        boolean isNotify = NotificationManagerCompat.from(this).areNotificationsEnabled();

        NetHandle.getInstance().addJpush(addJpushPath, alias, RegistrationID, isNotify, new NetHandleCallBack() {
            @Override
            public void success(Object obj) {
                //没有回调
            }

            @Override
            public void failed(String errorInfo) {
                //没有回调
            }
        });
    }

}
