/*
 * Drives the per-vehicle test grid: a rows-by-columns matrix of device slots for one load car,
 * with a detail panel below it for the tapped slot. The launch intent fixes the grid size, car and
 * test state. getLoadCarDevicesInfor fetches the car's devices, TestSmokeDataHandle formats them
 * into mData for the grid adapter, and configerUI picks which panel and zones to show from
 * mCurrentState and the slot's itemStyle. Tapping an empty slot in state 1 opens the camera
 * scanner, and addDeviceToLoadCar sends the scanned code. Each add or report request that succeeds
 * ends by reloading the devices, so the grid and panel are rebuilt from the server's data rather
 * than edited locally.
 */
package neat.com.lotapp.activitys.FactoryTestActivitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.CMuteResponeBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseLoadCarDeviceBean;
import neat.com.lotapp.Models.FactoryBeans.DeviceItemBean;
import neat.com.lotapp.Models.FactoryDataHandle.TestSmokeDataHandle;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionCodeSwipperActivity;
import neat.com.lotapp.adaptes.FactoryTestAdaptes.FactoryProjectAdapte;
import neat.com.lotapp.component.NoScrollGridView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.ToastUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The RuntimePermissions annotation pairs with TestSmokeActivityPermissionsDispatcher. The camera
 * is requested only through showCameraWithPermissionCheck, which runs showCamera once access is
 * granted and otherwise routes to the rationale, denied or never-ask methods below.
 */
@RuntimePermissions
public class TestSmokeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Intent extra keys shared by the screens that launch this one and by the settings screen that
     * returns to it. initData reads each key only if it is present, so a missing key leaves its
     * field at the default (0, null or false).
     */
    public static final String LayoutLineNum = "LayoutLineNum";
    public static final String LayoutColNum = "LayoutColNum";
    public static final String LoadCarId = "LoadCarId";
    public static final String LoadCarName = "LoadCarName";
    public static final String FromAdd = "FromAdd";
    public static final String CurrentState = "CurrentState";
    public static final String RefreshData = "RefreshData";
    /**
     * Request code for the vehicle settings screen. onActivityResult recognises that screen's
     * return by the result code SetBackResultCode, not by this value.
     */
    private final int SetBackRequestCode = 11090;
    public static final int SetBackResultCode = 11091;
    private TextView mTitleTextView;
    private ImageView mBackImageView;
    private ImageView mSelienceImageView;
    private NoScrollGridView mLayoutGridView;
    private ImageView mSetImageView;
    private ConstraintLayout mLoadingProgressView;
    private ImageView mRefreshImageView;
    private Animation rotate;
    /**
     * Expression values sent by postSmokeErrorReport: "1" from the un_selence button and "2" from
     * the un_report_fire button.
     */
    private String smokeTest = "1";
    private String standbyTest = "2";
    /**
     * Lets anonymous listeners and network callbacks pass the activity where a Context is needed.
     */
    private TestSmokeActivity mThis = this;
    /**
     * Set when a manual refresh starts and cleared only in the refresh-mode callbacks of
     * getLoadCarDevicesInfor. While it is true, a second tap only shows a toast, so at most one
     * delayed reload is pending.
     */
    private boolean isRefresh;//标记刷新动画

    /**
     * Holds one entry per grid cell. It is the list handed to the adapter in initData, so reloads
     * refill it in place with clear and addAll instead of assigning a new list.
     */
    private ArrayList<DeviceItemBean> mData; //数据源
    private FactoryProjectAdapte mAdapte;
    private TextView mLayoutTitleTextView;
    /**
     * Grid dimensions from the launch intent. Their product sizes the placeholder list; mColNum is
     * also the grid's column count and is passed to positionToRC.
     */
    private int mRowNum;
    private int mColNum;
    private String mLoadCarID;
    private String mLoadCarName;
    /**
     * Last device list fetched. Its itemArr is indexed by the same grid position that
     * currentSelectIndex stores.
     */
    private ResponseLoadCarDeviceBean mDevicesBean;
    /**
     * Test state that chooses the panel layout in configerUI and is passed to
     * TestSmokeDataHandle.formateData. It comes from the launch intent, is sent to the settings
     * screen and is replaced by the state that screen returns.
     */
    private int mCurrentState;
    /**
     * Set on every grid tap and read by the silence button, the report buttons and
     * addDeviceToLoadCar, which takes the slot's confirmId. It stays null until the first tap.
     */
    private DeviceItemBean currentSelectBean;//当前选中对象

    //扫码
    private int SwipperCode = 19191; // request codes must fit in 16 bits
    /**
     * Row and column of the last empty slot tapped, as returned by positionToRC.
     * addDeviceToLoadCar sends them together with the scanned code.
     */
    private String mCurrentSelectRowNum;
    private String mCurrentSelectColNum;
    /**
     * When true, onResume reloads the devices. It is set by the RefreshData extra in the launch
     * intent or in the settings result, and only the scan path clears it, so once set it makes
     * every later resume reload.
     */
    private Boolean mRefreshData = false;

    //专用烟感View
    private ConstraintLayout mSmokeTestInforZone;
    private ConstraintLayout mDeviceInforTitleZone;
    private Button mSelenceBtn;
    private ConstraintLayout mDeviceIdZone;
    private TextView mDeviceIdTextView;
    private ConstraintLayout mDeviceCoordZone;
    private TextView mCoordinateTextView;
    private ConstraintLayout mAbnormalConfirmTitleZone;
    private ConstraintLayout mFunctionZone;
    private TextView mUnSelenceTextView;
    private TextView mUnReportTextView;
    private ConstraintLayout mDeleteTipZone;

    //专用设备待机View
    private ConstraintLayout mStandbyTestInforZone;
    private TextView mStandbyFireFre;
    private TextView mStandbyFaultFre;
    private TextView mStandbyElectricityFre;
    private TextView mStandbySignalFre;
    private TextView mStandbyOfflineFre;
    private ConstraintLayout mStandbyDeviceInforTitleZone;
    private ConstraintLayout mStandbyDeviceIdZone;
    private TextView mStandbyDeviceIdTextView;
    private ConstraintLayout mStandbyDeviceCoordZone;
    private TextView mStandbyCoordinateTextView;
    private LinearLayout mStandbyAlarmStatisticsZone;
    private ConstraintLayout mStandbyAbnormalConfirmTitleZone;
    private TextView mStandbyUnpassTextView;
    private ConstraintLayout mStandbyDeleteTipZone;


    /**
     * getLoadCarDevicesInfor compares against this sentinel to decide whether a reload must
     * restore a selection and redraw the panel. Any tap overwrites it with the grid position.
     */
    private int currentSelectIndex = 10000;//当前选中设备，10000表示未选中

    /**
     * Opens the scanner for a result under SwipperCode. The dispatcher calls this only after
     * camera access is granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void showCamera() {
        Intent t_inspectionIntent = new Intent(this, InspectionCodeSwipperActivity.class);
        startActivityForResult(t_inspectionIntent, SwipperCode);
    }

    /**
     * Shown when the user has refused before. proceed repeats the system request; cancel ends it
     * and leads to showDeniedForCamera.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * Runs when the camera request is refused, so nothing is scanned and the empty slot stays
     * empty.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void showDeniedForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs in place of the prompt once the user has blocked further camera requests, so tapping an
     * empty slot only shows this toast.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_camera_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher learns the user's answer only through this forwarding. Without it,
        // neither showCamera nor the denied handlers would run after the system dialog.
        TestSmokeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scanner result requires RESULT_OK. The settings screen signals with its own
        // result code, and a cancelled scan or any other code falls through with no effect.
        if (resultCode == RESULT_OK) {
            if (requestCode == SwipperCode) {
                if (data != null) {
                    String code = data.getStringExtra("SCAN_RESULT");
                    if (code != null) {
                        // A scan result starts an add request, which reloads the devices itself.
                        // Clearing mRefreshData stops onResume from firing a second, overlapping
                        // reload when this screen returns to the front.
                        mRefreshData = false;
                        addDeviceToLoadCar(code);
                    }
                }
            }
        } else if (resultCode == SetBackResultCode) {
            // Adopts the state chosen in the settings screen, or 0 if the extra is absent. The
            // grid is not redrawn here, only on the next reload.
            mCurrentState = data.getIntExtra(CurrentState, 0);
            // The extra's presence alone counts, whatever value it carries; the reload itself
            // happens in onResume.
            if (data.hasExtra(RefreshData)){
                mRefreshData = true;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_smoke);
        initUI();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mRefreshData is set by the launch intent or by the settings screen's result.
        // onActivityResult runs before onResume, so a state changed there is already in
        // mCurrentState when this reload runs.
        if (mRefreshData){
            getLoadCarDevicesInfor(false);
        }
    }

    /**
     * Binds the navigation bar, the grid and the loading overlay and wires their clicks, then
     * builds both detail panels, which stay hidden until a slot is tapped.
     */
    private void initUI() {
        mBackImageView = this.findViewById(R.id.nav_left_image_view);
        mTitleTextView = this.findViewById(R.id.nav_title_text_view);
        mSelienceImageView = this.findViewById(R.id.nav_selence_image_view);
        mSetImageView = this.findViewById(R.id.nav_set_image_view);
        mLayoutTitleTextView = this.findViewById(R.id.size_title);
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        mRefreshImageView = this.findViewById(R.id.refresh_image_view);
        mLayoutGridView = this.findViewById(R.id.layout_grad_view);
        mLoadingProgressView = this.findViewById(R.id.loading_progress_view);
        mLayoutGridView.setOnItemClickListener(this);
        mRefreshImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a manual refresh the icon spins at once and the fetch starts one second
                // later in refresh mode. That mode skips the full-screen overlay; the request's
                // callback, on success or failure, stops the spin and clears isRefresh.
                if (isRefresh) {
                    ToastUtil.showMessage(mThis, "正在刷新！请勿频繁操作！");
                } else {
                    if (rotate != null) {
                        mRefreshImageView.startAnimation(rotate);
                        isRefresh = true;
                    } else {
                        mRefreshImageView.setAnimation(rotate);
                        mRefreshImageView.startAnimation(rotate);
                        isRefresh = true;
                    }
                    Handler t_handler = new Handler();
                    t_handler.postDelayed(new Runnable() {
                        public void run() {
                            getLoadCarDevicesInfor(true);
                        }
                    }, 1000);
                }
            }
        });

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSelienceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSelenceDevices();
            }
        });
        mSetImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the car name, id and current state. The settings screen answers with
                // SetBackResultCode, which onActivityResult handles.
                Intent t_intent = new Intent(mThis, TestCarSetActivity.class);//进入车辆设置页
                t_intent.putExtra("NavTitleName", mLoadCarName);
                t_intent.putExtra(LoadCarId, mLoadCarID);
                t_intent.putExtra(CurrentState, mCurrentState);
                startActivityForResult(t_intent, SetBackRequestCode);
            }
        });

        // Both panels start hidden; configerUI later reveals one of them.
        configerSmokeTestInforUI();
        configerStandbyTestInforZone();
    }

    /**
     * Binds the smoke panel used in every state except 4 and 5. Its two report buttons report the
     * selected slot with the expression smokeTest or standbyTest.
     */
    private void configerSmokeTestInforUI(){
        mSmokeTestInforZone = this.findViewById(R.id.smoke_test_infor_zone);
        mDeviceInforTitleZone = this.findViewById(R.id.device_infor_title_zone);
        mSelenceBtn = this.findViewById(R.id.silence_btn);
        mDeviceIdZone = this.findViewById(R.id.device_id_zone);
        mDeviceIdTextView = this.findViewById(R.id.id_text);
        mDeviceCoordZone = this.findViewById(R.id.device_coordinate_zone);
        mCoordinateTextView = this.findViewById(R.id.coordinate_text);
        mAbnormalConfirmTitleZone = this.findViewById(R.id.abnormal_confirm_zone);
        mFunctionZone = this.findViewById(R.id.confirm_zone);
        mUnSelenceTextView = this.findViewById(R.id.un_selence_btn);
        mUnReportTextView = this.findViewById(R.id.un_report_fire_btn);
        mDeleteTipZone = this.findViewById(R.id.delete_tip);

        // Silences only the selected slot's device, unlike the nav bar icon, which silences the
        // whole car through postSelenceDevices.
        mSelenceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelence();
            }
        });
        mUnSelenceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSmokeErrorReport(currentSelectBean, smokeTest);

            }
        });
        mUnReportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSmokeErrorReport(currentSelectBean, standbyTest);

            }
        });

        mSmokeTestInforZone.setVisibility(View.GONE);
        mSelenceBtn.setVisibility(View.GONE);
    }

    /**
     * Binds the standby panel used in states 4 and 5, with per-device event counts and a single
     * fail button.
     */
    private void configerStandbyTestInforZone(){
        mStandbyTestInforZone = this.findViewById(R.id.standby_test_infor_zone);
        mStandbyFireFre = this.findViewById(R.id.standby_fire_fre);
        mStandbyFaultFre = this.findViewById(R.id.standby_fault_fre);
        mStandbyElectricityFre = this.findViewById(R.id.standby_electricity_fre);
        mStandbySignalFre = this.findViewById(R.id.standby_signal_fre);
        mStandbyOfflineFre = this.findViewById(R.id.standby_offline_fre);
        mStandbyAlarmStatisticsZone = this.findViewById(R.id.standby_alarm_statistics_zone);
        mStandbyDeviceInforTitleZone = this.findViewById(R.id.standby_device_infor_title_zone);
        mStandbyDeviceIdZone = this.findViewById(R.id.standby_device_id_zone);
        mStandbyDeviceIdTextView = this.findViewById(R.id.standby_id_text);
        mStandbyDeviceCoordZone = this.findViewById(R.id.standby_device_coordinate_zone);
        mStandbyCoordinateTextView = this.findViewById(R.id.standby_coordinate_text);
        mStandbyAbnormalConfirmTitleZone = this.findViewById(R.id.standby_confirm_zone);
        mStandbyUnpassTextView = this.findViewById(R.id.standby_test_unpass_btn);
        mStandbyDeleteTipZone = this.findViewById(R.id.standby_delete_tip);
        // Reports the selected slot as failed; a successful report reloads the devices so the slot
        // takes its new style.
        mStandbyUnpassTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postStandbyErrorReport(currentSelectBean);
            }
        });

        mStandbyTestInforZone.setVisibility(View.GONE);
    }



    /**
     * Reads the launch extras and builds a grid of placeholder slots before any server data
     * arrives. For example, 4 rows and 5 columns give TestSmokeDataHandle.initData(20), the title
     * 矩阵布局(4行 5列) and a 5-column grid.
     */
    private void initData() {
        Intent t_intent = getIntent();
        if (t_intent.hasExtra(LayoutLineNum)) {
            mRowNum = t_intent.getIntExtra(LayoutLineNum, 0);
        }
        if (t_intent.hasExtra(LayoutColNum)) {
            mColNum = t_intent.getIntExtra(LayoutColNum, 0);
        }
        if (t_intent.hasExtra(LoadCarId)) {
            mLoadCarID = t_intent.getStringExtra(LoadCarId);
        }
        if (t_intent.hasExtra(LoadCarName)) {
            mLoadCarName = t_intent.getStringExtra(LoadCarName);
            mTitleTextView.setText(mLoadCarName);
        }
        // When FromAdd is present, every activity tracked by ActivityManagerUtil except
        // TestListActivity is popped.
        if (t_intent.hasExtra(FromAdd)) {
            ActivityManagerUtil.getActivityManager().popAllActivityExcept(TestListActivity.class);
        }
        if (t_intent.hasExtra(CurrentState)) {
            mCurrentState = t_intent.getIntExtra(CurrentState, 0);
        }
        if (t_intent.hasExtra(RefreshData)){
            mRefreshData = true;
        }
        mData = new ArrayList<>();//初始化数据源
        // The placeholder count is the product of rows and columns, so a missing row or column
        // extra gives a count of 0.
        mData = TestSmokeDataHandle.initData(mRowNum * mColNum);
        mLayoutTitleTextView.setText("矩阵布局(" + mRowNum + "行 " + mColNum + "列)");
        mAdapte = new FactoryProjectAdapte(this, mData);
        mLayoutGridView.setAdapter(mAdapte);
        mLayoutGridView.setNumColumns(mColNum);
    }

    /**
     * Chooses the panel and its zones from mCurrentState first, then from itemStyle. Both panels
     * are hidden first, so at most one is visible afterwards. For example, state 2 with itemStyle
     * 2 shows the smoke panel with the silence button and device info. State 2 with any style
     * other than 2, 8 or 9 goes through warningUIStyle instead.
     */
    private void configerUI(DeviceItemBean itemBean) {
        mSmokeTestInforZone.setVisibility(View.GONE);
        mStandbyTestInforZone.setVisibility(View.GONE);
        if (mCurrentState == 2) {
            mSmokeTestInforZone.setVisibility(View.VISIBLE);
            if (itemBean.itemStyle == 2) {
                mSelenceBtn.setVisibility(View.VISIBLE);
                normalUIStyle(itemBean);
            } else if (itemBean.itemStyle == 9) {
                mSelenceBtn.setVisibility(View.GONE);
                deleteUIStyle(itemBean);
            } else if (itemBean.itemStyle == 8) {
                mSelenceBtn.setVisibility(View.GONE);
                defaultUIStyle(itemBean);
            } else {
                mSelenceBtn.setVisibility(View.GONE);
                warningUIStyle(itemBean);
            }
        } else if (mCurrentState == 3) {
            // The silence button is not touched here. It keeps the visibility the last state-2
            // call gave it, or GONE if there was none.
            mSmokeTestInforZone.setVisibility(View.VISIBLE);
            if (itemBean.itemStyle == 9) {
                deleteUIStyle(itemBean);
            } else if (itemBean.itemStyle == 8) {
                defaultUIStyle(itemBean);
            } else {
                normalUIStyle(itemBean);
            }
        }else if (mCurrentState == 4){
            // Only style 1 shows plain info. Every other style except 8 and 9 reaches
            // standbyWarningUIStyle, with the statistics and the confirm zone.
            mStandbyTestInforZone.setVisibility(View.VISIBLE);
            if (itemBean.itemStyle == 1){
                standbyDefaultUIStyle(itemBean);
            } else if (itemBean.itemStyle == 9){
                standbyDeleteUIStyle(itemBean);
            } else if ((itemBean.itemStyle == 8)){
                standbyNoDeviceUIStyle(itemBean);
            } else {
                standbyWarningUIStyle(itemBean);
            }
        }else if (mCurrentState == 5){
            // In this state the standby confirm zone stays hidden for every style. All styles
            // except 8 and 9 get the plain info view.
            mStandbyTestInforZone.setVisibility(View.VISIBLE);
            if (itemBean.itemStyle == 9) {
                standbyDeleteUIStyle(itemBean);
            } else if (itemBean.itemStyle == 8) {
                standbyNoDeviceUIStyle(itemBean);
            } else {
                standbyDefaultUIStyle(itemBean);
            }
        }else if (mCurrentState == 1){
            // Styles other than 1 and 8 make the panel visible but leave its zones as the previous
            // call set them.
            mSmokeTestInforZone.setVisibility(View.VISIBLE);
            if (itemBean.itemStyle == 1) {
                normalUIStyle(itemBean);
            } else if (itemBean.itemStyle == 8) {
                defaultUIStyle(itemBean);
            }
        }else {
            // Any other state, including 0 when no state extra was given, uses the smoke panel:
            // style 8 hides everything, style 9 shows the delete tip and every other style shows
            // device info.
            mSmokeTestInforZone.setVisibility(View.VISIBLE);
            if (itemBean.itemStyle == 8) {
                defaultUIStyle(itemBean);
            } else if (itemBean.itemStyle == 9) {
                deleteUIStyle(itemBean);
            } else {
                normalUIStyle(itemBean);
            }
        }
    }

    //1、加载当前车辆下设备的基础信息
    private void getLoadCarDevicesInfor(final boolean refresh) {
        // A non-refresh load covers the screen with the overlay, while a refresh load relies on
        // the spinning icon. Each callback undoes whichever indicator its mode started.
        if (!refresh) {
            showLoading();
        }
        NetHandle.getInstance().getTestInfor(mLoadCarID, this, new NetHandleCallBack() {
            @Override
            public void success(Object param) {
                if (!refresh) {
                    hidenLoading();
                } else {
                    isRefresh = false;
                    mRefreshImageView.clearAnimation();
                }
                // itemArr is indexed by grid position, so currentSelectIndex from the last tap
                // picks the same slot in the new data.
                mDevicesBean = (ResponseLoadCarDeviceBean) param;
                // When a slot is selected, its fresh bean is marked selected before formatting so
                // the highlight survives the reload. The panel is then rebuilt from that bean, so
                // the counts and style shown match the server.
                if (currentSelectIndex != 10000) {
                    DeviceItemBean itemBean = mDevicesBean.itemArr.get(currentSelectIndex);
                    itemBean.isSelected = true;
                    // Refilling mData keeps the list the adapter was built with. Because
                    // formateData also takes mCurrentState, a state changed in settings shows up
                    // on the next reload.
                    mData.clear();
                    mData.addAll(TestSmokeDataHandle.formateData(mDevicesBean.itemArr, mCurrentState));
                    mAdapte.notifyDataSetChanged();
                    configerUI(itemBean);
                } else {
                    mData.clear();
                    mData.addAll(TestSmokeDataHandle.formateData(mDevicesBean.itemArr, mCurrentState));
                    mAdapte.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(String msg) {
                if (!refresh) {
                    hidenLoading();
                } else {
                    isRefresh = false;
                    mRefreshImageView.clearAnimation();
                }
                // mData is left as it was, so after a failure the grid keeps the last successful
                // data.
                showErrorMessage(msg, mThis);
            }
        });
    }

    //2、烟感：消音
    private void sendSelence() {
        // Both device arguments carry the selected slot's deviceCode. The server's message is
        // shown through showErrorMessage on success as well as on failure.
        NetHandle.getInstance().postDeviceCMute(currentSelectBean.deviceCode, currentSelectBean.deviceCode, this, new NetHandleCallBack() {
            @Override
            public void success(Object param) {
                CMuteResponeBean bean = (CMuteResponeBean) param;
                showErrorMessage(bean.message, mThis);
            }

            @Override
            public void failed(String msg) {
                showErrorMessage(msg, mThis);
            }
        });
    }

    //3、进入选项卡：添加自带二维码的扫描设备到车辆
    private void addDeviceToLoadCar(String code) {
        // Called only from a scan result. The confirmId is the tapped empty slot's, and the row
        // and column are the ones stored in onItemClick.
        showLoading();
        NetHandle.getInstance().addLoadCarDevice(currentSelectBean.confirmId, mLoadCarID, code, mCurrentSelectRowNum, mCurrentSelectColNum, this, new NetHandleCallBack() {
            @Override
            public void success(Object param) {
                hidenLoading();
                // Hides this overlay, then starts a non-refresh reload, which shows it again until
                // the devices arrive.
                getLoadCarDevicesInfor(false);
            }

            @Override
            public void failed(String msg) {
                hidenLoading();
                showErrorMessage(msg, mThis);
            }
        });
    }

    //4、进入选项卡：上报不通过信息
    private void postSmokeErrorReport(DeviceItemBean itemBean, String expression) {
        // The expression is smokeTest or standbyTest, depending on which button was pressed. A
        // success is confirmed with a message and followed by a full reload.
        showLoading();
        NetHandle.getInstance().postSmokeTestExpresion(itemBean.confirmId, expression, mThis, new NetHandleCallBack() {
            @Override
            public void success(Object param) {
                hidenLoading();
                showErrorMessage("上报成功", mThis);
                getLoadCarDevicesInfor(false);
            }

            @Override
            public void failed(String msg) {
                hidenLoading();
                showErrorMessage(msg, mThis);
            }
        });
    }

    //5、烟感待机：上报不通过信息
    private void postStandbyErrorReport(DeviceItemBean itemBean){
        showLoading();
        // Here the expression is a fixed text rather than a parameter; a success reloads just as
        // the smoke report does.
        NetHandle.getInstance().postStandbyExpresion(itemBean.confirmId, "测试不通过", mThis, new NetHandleCallBack() {
            @Override
            public void success(Object param) {
                hidenLoading();
                showErrorMessage("上报成功", mThis);
                getLoadCarDevicesInfor(false);
            }

            @Override
            public void failed(String msg) {
                hidenLoading();
                showErrorMessage(msg, mThis);
            }
        });
    }

    //6、进入选项卡：消音-发送命令
    private void postSelenceDevices() {
        // Silences the whole car by mLoadCarID. It needs no selection, and nothing is reloaded
        // afterwards.
        NetHandle.getInstance().selenceDevices(mLoadCarID, this, new NetHandleCallBack() {
            @Override
            public void success(Object param) {
                showErrorMessage("消音指令下发成功", mThis);
            }

            @Override
            public void failed(String msg) {
                showErrorMessage(msg, mThis);
            }
        });
    }

    /**
     * Hides every zone of the smoke panel and leaves the text views untouched; it is used for
     * empty slots.
     */
    private void defaultUIStyle(DeviceItemBean bean) {
        mDeviceInforTitleZone.setVisibility(View.GONE);
        mDeviceIdZone.setVisibility(View.GONE);
        mDeviceCoordZone.setVisibility(View.GONE);
        mAbnormalConfirmTitleZone.setVisibility(View.GONE);
        mFunctionZone.setVisibility(View.GONE);
        mDeleteTipZone.setVisibility(View.GONE);
    }

    /**
     * Shows the device title, id and coordinates while hiding the abnormal-confirm and function
     * zones, then fills in the texts.
     */
    private void normalUIStyle(DeviceItemBean bean) {
        mDeviceInforTitleZone.setVisibility(View.VISIBLE);
        mDeviceIdZone.setVisibility(View.VISIBLE);
        mDeviceCoordZone.setVisibility(View.VISIBLE);
        mAbnormalConfirmTitleZone.setVisibility(View.GONE);
        mFunctionZone.setVisibility(View.GONE);
        mDeleteTipZone.setVisibility(View.GONE);
        updateDeviceInfor(bean);
    }

    /**
     * Same as normalUIStyle, but also reveals the abnormal-confirm title and the function zone.
     */
    private void warningUIStyle(DeviceItemBean bean) {
        mDeviceInforTitleZone.setVisibility(View.VISIBLE);
        mDeviceIdZone.setVisibility(View.VISIBLE);
        mDeviceCoordZone.setVisibility(View.VISIBLE);
        mAbnormalConfirmTitleZone.setVisibility(View.VISIBLE);
        mFunctionZone.setVisibility(View.VISIBLE);
        mDeleteTipZone.setVisibility(View.GONE);
        updateDeviceInfor(bean);
    }

    /**
     * Shows only the delete tip; the id and coordinate texts are not updated.
     */
    private void deleteUIStyle(DeviceItemBean bean) {
        mDeviceInforTitleZone.setVisibility(View.GONE);
        mDeviceIdZone.setVisibility(View.GONE);
        mDeviceCoordZone.setVisibility(View.GONE);
        mAbnormalConfirmTitleZone.setVisibility(View.GONE);
        mFunctionZone.setVisibility(View.GONE);
        mDeleteTipZone.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the id and coordinates but keeps the alarm statistics zone hidden, even though its
     * counts are still filled in.
     */
    private void standbyDefaultUIStyle(DeviceItemBean itemBean){
        mStandbyAlarmStatisticsZone.setVisibility(View.GONE);
        mStandbyDeviceInforTitleZone.setVisibility(View.VISIBLE);
        mStandbyDeviceIdZone.setVisibility(View.VISIBLE);
        mStandbyDeviceCoordZone.setVisibility(View.VISIBLE);
        mStandbyAbnormalConfirmTitleZone.setVisibility(View.GONE);
        mStandbyDeleteTipZone.setVisibility(View.GONE);
        updateDeviceInfor(itemBean);
        updateDeviceErrorNumInfor(itemBean);
    }

    /**
     * Adds the alarm statistics and the confirm zone to the standby device info.
     */
    private void standbyWarningUIStyle(DeviceItemBean itemBean){
        mStandbyAlarmStatisticsZone.setVisibility(View.VISIBLE);
        mStandbyDeviceInforTitleZone.setVisibility(View.VISIBLE);
        mStandbyDeviceIdZone.setVisibility(View.VISIBLE);
        mStandbyDeviceCoordZone.setVisibility(View.VISIBLE);
        mStandbyAbnormalConfirmTitleZone.setVisibility(View.VISIBLE);
        mStandbyDeleteTipZone.setVisibility(View.GONE);
        updateDeviceInfor(itemBean);
        updateDeviceErrorNumInfor(itemBean);
    }

    /**
     * Hides every standby zone, leaving the panel itself visible but empty.
     */
    private void standbyNoDeviceUIStyle(DeviceItemBean itemBean){
        mStandbyAlarmStatisticsZone.setVisibility(View.GONE);
        mStandbyDeviceInforTitleZone.setVisibility(View.GONE);
        mStandbyDeviceIdZone.setVisibility(View.GONE);
        mStandbyDeviceCoordZone.setVisibility(View.GONE);
        mStandbyAbnormalConfirmTitleZone.setVisibility(View.GONE);
        mStandbyDeleteTipZone.setVisibility(View.GONE);
    }

    /**
     * Shows only the standby delete tip, with no device texts updated.
     */
    private void standbyDeleteUIStyle(DeviceItemBean standbyBean){
        mStandbyAlarmStatisticsZone.setVisibility(View.GONE);
        mStandbyDeviceInforTitleZone.setVisibility(View.GONE);
        mStandbyDeviceIdZone.setVisibility(View.GONE);
        mStandbyDeviceCoordZone.setVisibility(View.GONE);
        mStandbyAbnormalConfirmTitleZone.setVisibility(View.GONE);
        mStandbyDeleteTipZone.setVisibility(View.VISIBLE);
    }

    /**
     * Writes to the text views of both panels, so whichever panel configerUI shows has current
     * values. An empty code, or an empty row or column, leaves the previous slot's text in place.
     */
    private void updateDeviceInfor(DeviceItemBean bean) {
        if (!TextUtils.isEmpty(bean.deviceCode)) {
            mDeviceIdTextView.setText(bean.deviceCode);
            mStandbyDeviceIdTextView.setText(bean.deviceCode);
        }
        if (!TextUtils.isEmpty(bean.column) && !TextUtils.isEmpty(bean.row)) {
            mCoordinateTextView.setText(bean.row + "行 " + bean.column + "列");
            mStandbyCoordinateTextView.setText(bean.row + "行 " + bean.column + "列");
        }
    }

    /**
     * Copies the bean's five event counters into the standby panel.
     */
    private void updateDeviceErrorNumInfor(DeviceItemBean bean){
        mStandbyFireFre.setText(bean.fireCount);
        mStandbyFaultFre.setText(bean.faultCount);
        mStandbyElectricityFre.setText(bean.batterryCount);
        mStandbySignalFre.setText(bean.signalCount);
        mStandbyOfflineFre.setText(bean.offlineCount);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is kept for getLoadCarDevicesInfor, which uses it to reselect the same slot
        // after a reload.
        currentSelectIndex = position;
        currentSelectBean = mData.get(position);
        // Only empty slots record a row and column. The camera opens only in state 1; in other
        // states the tap just shows the panel configured for an empty slot.
        if (currentSelectBean.itemStyle == 8) {//选中空位：记录行列，录入状态下扫码添加设备
            ArrayList<String> rcArr = TestSmokeDataHandle.positionToRC(position, mColNum);
            LogUtil.d(rcArr.get(0) + "行" + rcArr.get(1) + "列");
            mCurrentSelectRowNum = rcArr.get(0);
            mCurrentSelectColNum = rcArr.get(1);
            if (mCurrentState == 1) {
                TestSmokeActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
            }
        }
        // The selection flag is updated first, then the panel is configured, and finally the
        // adapter is notified so the grid redraws with the new highlight.
        TestSmokeDataHandle.updataSelectItem(mData, currentSelectBean);
        configerUI(currentSelectBean);
        mAdapte.notifyDataSetChanged();
    }

    /**
     * The overlay covers the screen while blocking requests run; each such request's callback
     * hides it again.
     */
    private void showLoading() {
        mLoadingProgressView.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        mLoadingProgressView.setVisibility(View.GONE);
    }
}
