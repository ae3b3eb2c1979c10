/*
 * Lets the user look up a smart power gateway by a typed or scanned code, shows its device details
 * and, if it is not yet bound, opens DeviceAddActivity to bind it. Text from the SearchBar reaches
 * searchAction, which calls NetHandle.getSmartPowerByCode; the success callback stores the result
 * in bean and fills the device area. Scanning goes through
 * SmartPowerGatewayBindActivityPermissionsDispatcher to showCamera, and the scanned code comes
 * back in onActivityResult and is fed into the same search. A result carrying ResultCode and a
 * DeviceInforBean sets isBind and reveals the bound-detail rows, which also changes what the back
 * button does.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.SmartPowerSearchBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceAddActivity.DeviceAddActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionCodeSwipperActivity;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ActivityManagerUtil;

import permissions.dispatcher.PermissionRequest;

/**
 * 智慧用电网关绑定
 */
public class SmartPowerGatewayBindActivity extends BaseActivity implements InspectionSearchInterface {
    /**
     * Used only as the tag of the log line in onCreate.
     */
    private static final String TAG = "SmartPowerGatewayBindActivity";
    //Constanst
    public static final String DeviceInfor = "DeviceInfor";
    /**
     * Compared against resultCode, not requestCode, in onActivityResult, so the bound result is
     * recognised whatever request code started the screen that returned it.
     */
    public static final int ResultCode = 88888;
    /**
     * Extra key read from the launching intent in onCreate; the value found there is forwarded
     * unchanged to DeviceAddActivity under DeviceAddActivity.MenuModel.
     */
    public static String MenuModel = "MenuModel";

    //UI Components
    private ImageView mBackImageView;
    private TextView mBindTextView;

    private SearchBar mSearchBar;

    private ImageView mScanImageView;

    /**
     * Container for the gateway's own fields; shown by configerDeviceInfor and hidden by
     * searchClear.
     */
    private LinearLayout mDeviceInforZone;
    private TextView mDeviceCodeTextView;
    private TextView mSIMCardNumTextView;
    private TextView mSoftwareVersionTextView;
    private TextView mUploadTimeTextView;
    private TextView mUpdateTimeTextView;

    /**
     * Container for the binding details; configerDeviceInfor and configerDeviceBindInfor decide
     * which of its rows are visible.
     */
    private ConstraintLayout mBindInforZone;
    private ImageView mSepLineImageView;
    private TextView mDomainTextView;
    private TextView mEntTextView;
    private TextView mBuildingTextView;
    private TextView mKeypartTextView;
    private TextView mAddressTextView;
    private TextView mPrincipalTextView;
    private TextView mTelTextView;
    private TextView mRatioTextView;

    //Data Components
    private int SwipperCode = 10089;
    private SmartPowerGatewayBindActivity mThis = this;
    /**
     * Becomes true only when a bound result arrives; onClick then clears the stack to
     * DeviceListActivity and broadcasts a refresh instead of calling finish().
     */
    private boolean isBind = false;

    private MenuResult.MenuModel mMenuModel;
    /**
     * Latest successful search result; the bind click reads the gateway id from bean.device_bean.
     * The bind button is made visible only in configerDeviceInfor, after bean has been set.
     */
    private SmartPowerSearchBean bean;

    //Actions
    public void showCamera(){
        Intent intent = new Intent(this, InspectionCodeSwipperActivity.class);
        startActivityForResult(intent, SwipperCode);
    }
    /**
     * Rationale dialog: Allow calls request.proceed(), which asks the system for the permission
     * again; Deny calls request.cancel(), which ends in showDeniedForCamera.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.button_allow, (dialogInterface, i) -> request.proceed())
                .setNegativeButton(R.string.button_deny, ((dialogInterface, i) -> request.cancel()))
                .show();
    }

    public void showDeniedForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_camera_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher react to its own request code; results for any other code are
        // ignored there.
        SmartPowerGatewayBindActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode == SwipperCode && data != null){
                // The scanner returns its code under the "SCAN_RESULT" extra; when that extra is
                // missing nothing happens.
                String code = data.getStringExtra("SCAN_RESULT");
                if (code != null){
                    //回调查询结果
                    mSearchBar.mEditText.setText(code);
                    mSearchBar.getmSearchInterface().searchAction(code);
                }
            }
        } else if (resultCode == ResultCode && data.hasExtra(DeviceInfor)){
            isBind = true;
            configerDeviceBindInfor((DeviceInforBean) data.getSerializableExtra(DeviceInfor));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_power_gateway_bind);
        Log.e(TAG, "onCreate: " + TAG );
        Intent intent = getIntent();
        // Without the extra, mMenuModel stays null and null is what gets forwarded to
        // DeviceAddActivity.
        if (intent.hasExtra(MenuModel)) {
            mMenuModel = (MenuResult.MenuModel) intent.getSerializableExtra(MenuModel);
        }
        configerUI();
    }

    private void configerUI() {
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBindTextView = findViewById(R.id.bind_text_view);
        mSearchBar = findViewById(R.id.top_search_view);
        mScanImageView = findViewById(R.id.scan_image_view);
        mDeviceInforZone = findViewById(R.id.device_infor_zone);
        mDeviceCodeTextView = findViewById(R.id.device_code_text_view);
        mSIMCardNumTextView = findViewById(R.id.device_sim_text_view);
        mSoftwareVersionTextView = findViewById(R.id.device_software_version_text_view);
        mUploadTimeTextView = findViewById(R.id.device_upload_time_text_view);
        mUpdateTimeTextView = findViewById(R.id.device_update_time_text_view);
        mBindInforZone = findViewById(R.id.bind_infor_zone);
        mSepLineImageView = findViewById(R.id.grad_sep_line);
        mDomainTextView = findViewById(R.id.bind_infor_detail_domain_text_view);
        mEntTextView = findViewById(R.id.bind_infor_detail_ent_text_view);
        mBuildingTextView = findViewById(R.id.bind_infor_detail_building_text_view);
        mKeypartTextView = findViewById(R.id.bind_infor_detail_keypart_text_view);
        mAddressTextView = findViewById(R.id.bind_infor_detail_address_text_view);
        mPrincipalTextView = findViewById(R.id.bind_infor_detail_author_text_view);
        mTelTextView = findViewById(R.id.bind_infor_detail_tel_text_view);
        mRatioTextView = findViewById(R.id.bind_infor_detail_rate_text_view);

        // The activity is the listener for all three clickable views; onClick tells them apart by
        // view id.
        mBackImageView.setOnClickListener(this);
        mBindTextView.setOnClickListener(this);
        mSearchBar.setmSearchInterface(this);
        mScanImageView.setOnClickListener(this);

        // Both info areas and the bind button stay hidden until a search result arrives.
        mDeviceInforZone.setVisibility(View.GONE);
        mBindInforZone.setVisibility(View.GONE);
        mBindTextView.setVisibility(View.GONE);
    }

    //获取智能网关信息
    private void getSmartPowerInfor(String code){
        NetHandle.getInstance().getSmartPowerByCode(code, this,
                new NetHandleCallBack() {
                    @Override
                    public void success(Object object) {
                        bean = (SmartPowerSearchBean) object;
                        configerDeviceInfor(bean.device_bean);
                    }

                    @Override
                    public void failed(String str) {
                        showErrorMessage(str, mThis);
                    }
                });
    }

    /**
     * Fills the device area from a search result. For an unbound device the bind button shows and
     * the bound-detail rows are hidden; for a bound device the bind area and button are hidden.
     */
    private void configerDeviceInfor(SmartPowerSearchBean.SmartPowerSearchResultBean resultBean){
        mDeviceInforZone.setVisibility(View.VISIBLE);
        mDeviceCodeTextView.setText("设备编码: " + resultBean.device_code);
        mSIMCardNumTextView.setText("SIM卡号: " + resultBean.device_sim);
        mSoftwareVersionTextView.setText("软件版本: " + resultBean.device_software_version);
        mUploadTimeTextView.setText("上传周期: " + resultBean.device_upload_fre);
        mUpdateTimeTextView.setText("更新日期: " + resultBean.device_update_time);

        // When the gateway is unbound, the bind zone container and the bind button are shown, but
        // every detail row and the separator are hidden; configerDeviceBindInfor shows them again
        // once a bound result comes back.
        if (!resultBean.device_is_bind){
            mBindInforZone.setVisibility(View.VISIBLE);
            mBindTextView.setVisibility(View.VISIBLE);

            mSepLineImageView.setVisibility(View.GONE);
            mDomainTextView.setVisibility(View.GONE);
            mEntTextView.setVisibility(View.GONE);
            mBuildingTextView.setVisibility(View.GONE);
            mKeypartTextView.setVisibility(View.GONE);
            mAddressTextView.setVisibility(View.GONE);
            mPrincipalTextView.setVisibility(View.GONE);
            mTelTextView.setVisibility(View.GONE);
            mRatioTextView.setVisibility(View.GONE);
        } else {
            mBindInforZone.setVisibility(View.GONE);
            mBindTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows every detail row with its label prefix and the matching field of the DeviceInforBean
     * returned after binding, and hides the bind button again.
     */
    private void configerDeviceBindInfor(DeviceInforBean bean){
        mBindInforZone.setVisibility(View.VISIBLE);
        mBindTextView.setVisibility(View.GONE);

        mSepLineImageView.setVisibility(View.VISIBLE);
        mDomainTextView.setVisibility(View.VISIBLE);
        mDomainTextView.setText("中     心: " + bean.domainName);
        mEntTextView.setVisibility(View.VISIBLE);
        mEntTextView.setText("单     位: " + bean.enterpriseName);
        mBuildingTextView.setVisibility(View.VISIBLE);
        mBuildingTextView.setText("建     筑: " + bean.buildingName);
        mKeypartTextView.setVisibility(View.VISIBLE);
        mKeypartTextView.setText("部     位: " + bean.keypartName);
        mAddressTextView.setVisibility(View.VISIBLE);
        mAddressTextView.setText("位     置: " + bean.address);
        mPrincipalTextView.setVisibility(View.VISIBLE);
        mPrincipalTextView.setText("负责人: " + bean.principal);
        mTelTextView.setVisibility(View.VISIBLE);
        mTelTextView.setText("电     话: " + bean.telNum);
        mRatioTextView.setVisibility(View.VISIBLE);
        mRatioTextView.setText("变     比: " + bean.ratio);
    }

    @Override
    public void onClick(View view) {
        // Back with isBind set: every activity except DeviceListActivity is popped and a
        // "RefreshAction" broadcast with RefreshType "RefreshDeviceList" is sent so listeners can
        // reload the device list; otherwise only this screen finishes.
        if (view.getId() == R.id.nav_left_image_view){
            if (isBind) {
                ActivityManagerUtil.getActivityManager().popAllActivityExcept(DeviceListActivity.class);
                Intent intent = new Intent("RefreshAction");
                intent.putExtra("RefreshType", "RefreshDeviceList");
                sendBroadcast(intent);
            } else{
                finish();
            }
        } else if (view.getId() == R.id.bind_text_view){
            // Passes the gateway id from the latest search and the menu model. The 11111 request
            // code is never checked; the returned binding is recognised by ResultCode alone.
            Intent intent = new Intent(this, DeviceAddActivity.class);
            intent.putExtra(DeviceAddActivity.SmartPowerDeviceID, bean.device_bean.device_id);
            intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel);
            startActivityForResult(intent, 11111);
        } else if (view.getId() == R.id.scan_image_view){
            // The scan button always goes through the permission check rather than calling
            // showCamera directly.
            SmartPowerGatewayBindActivityPermissionsDispatcher.showCameraWithPermissionCheck(SmartPowerGatewayBindActivity.this);
        }
    }

    @Override
    public void searchAction(String text) {
        // TextUtils.isEmpty treats both null and "" as empty, so no request is sent for either and
        // a prompt is shown instead.
        if (!TextUtils.isEmpty(text)){
            getSmartPowerInfor(text);
        } else {
            showErrorMessage("请先输入搜索内容", this);
        }
    }

    @Override
    public void searchClear() {
        // Hides both info zones; bean keeps the last result.
        mDeviceInforZone.setVisibility(View.GONE);
        mBindInforZone.setVisibility(View.GONE);
    }
}
