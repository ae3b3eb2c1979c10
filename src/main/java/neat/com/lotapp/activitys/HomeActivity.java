/*
 * Home screen that fetches the menu list from the server, turns each entry into a grid tile and
 * opens the screen bound to that tile on tap. onCreate asks for storage permission, wires up the
 * views, then starts the menu request and the update check. getAbleMenu shows the loading view and
 * calls the menu service; on success it passes the entries to configerAdaptData, which rebuilds
 * mData and refreshes the adapter, and on failure it shows the error. The loading view's retry
 * calls getAbleMenu again. HomeActivityPermissionsDispatcher drives the permission prompts and
 * calls back into the permission methods here.
 */
package neat.com.lotapp.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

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
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.FileDownloadManagerUtil;

import permissions.dispatcher.PermissionRequest;

public class HomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoadingView.LoadingViewListenner {

    private GridView mGridView ;
    private HomeAdapte mAdapter ;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place and never replaced,
     * so the adapter keeps seeing the same list.
     */
    private List<HomeAdapteModel> mData ;
    private ConstraintLayout mLogoutZone ;
    LoadingView mLoadingView ;
    /**
     * Relative path of the menu endpoint, handed to NetHandle.getSysMenu.
     */
    private final String apiPath = "/OpenApi/SysAuth/GetSysMenuForMobileV2";
    private boolean isForceUpdate = false;
    private TextView mPrivateTextView,mContanceTextView;
    /**
     * Lets the anonymous click listeners start activities from this activity, since this inside
     * them refers to the listener.
     */
    private HomeActivity mThis = this;
    private ProgressBar mProgressBar;

    /**
     * Called by the dispatcher when the system says a rationale should be shown; Allow goes on to
     * the permission request, and Deny ends in the denied toast.
     */
    public void showRationaleForSD(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_sd_rationale)
                .setPositiveButton(R.string.button_allow, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.button_deny, (dialog, button) -> request.cancel())
                .show();
    }

    public void showDeniedForSD() {
        Toast.makeText(this, R.string.permission_sd_denied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when storage access is refused and the system no longer offers a rationale.
     */
    public void showNeverAskForSD() {
        Toast.makeText(this, R.string.permission_sd_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can match its own request code and then call
        // reqPer or one of the refusal toasts.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Runs before any view is set up; the prompt is not awaited, so the rest of onCreate goes
        // on whatever the user answers.
        verifyStoragePermissions();//判断文件权限
        mData = new LinkedList<>() ;
        setStatusBarColor(this, Color.argb(255,0,64,134));
        mLogoutZone = findViewById(R.id.logout_zone);
        mLogoutZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpLogin(HomeActivity.this,false);
            }
        });
        mGridView = findViewById(R.id.function_grid_view) ;
        mGridView.setOnItemClickListener(this);
        // The adapter holds the same mData list, so later changes only need notifyDataSetChanged.
        mAdapter = new HomeAdapte(this,mData) ;
        mGridView.setAdapter(mAdapter);
        mLoadingView = findViewById(R.id.loading_view);
        // Registers this activity for the loading view's failed-click callback, which is used to
        // retry.
        mLoadingView.setmListener(this);
        mPrivateTextView = findViewById(R.id.private_text);
        mPrivateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mThis, WebActivity.class);
                // WebActivity receives only a title extra; both text links open the same activity
                // and differ only in this title.
                intent.putExtra("NavTitleText","隐私政策");
                startActivity(intent);
            }
        });
        mContanceTextView = findViewById(R.id.user_protect);
        mContanceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mThis, WebActivity.class);
                intent.putExtra("NavTitleText","服务协议");
                startActivity(intent);
            }
        });
        // The loading view must already be found here, since getAbleMenu shows it at once.
        getAbleMenu();
        // The download util is a singleton, so it is given this activity before checkUpdata runs.
        FileDownloadManagerUtil.getInstance().setmContext(this);
        FileDownloadManagerUtil.getInstance().checkUpdata();
    }

    void verifyStoragePermissions() {
        //判断是否有写文件和读文件权限
        HomeActivityPermissionsDispatcher.reqPerWithPermissionCheck(HomeActivity.this);
    }

    /**
     * Runs once storage permission is granted, either already at start or after the prompt, and
     * does nothing further.
     */
    public void reqPer() {
    }

    /**
     * 获取权限
     */
    public void getAbleMenu(){
        // The loading view stays up until one of the two callbacks hides it.
        showLoading();
        NetHandle.getInstance().getSysMenu(apiPath, HomeActivity.this, new NetHandleCallBack() {
            @Override
            public void success(Object returnBean) {

                hidenLoading();
                // The callback hands back a plain Object, so it is cast to the MenuResult type
                // that getSysMenu delivers.
                MenuResult menuResult = (MenuResult) returnBean;

                // result must not be null, since configerAdaptData loops over it.
                configerAdaptData(menuResult.result);

            }

            @Override
            public void failed(String msg) {
                hidenLoading();
                // On failure mData is left untouched, so the grid keeps what it showed before.
                showErrorMessage(msg,HomeActivity.this);
            }
        });
    }

    /**
     * Rebuilds mData from the menu entries, mapping each styleId to an icon and to the Intent a
     * tap should start. For example, an entry with styleId warn_log gets the warn_log icon and an
     * Intent for AlarmLogActivitys, while about_us gets an icon but a null Intent, so tapping it
     * only shows the not-yet-open message. Tiles keep the order the entries arrive in.
     */
    private void configerAdaptData(List<MenuResult.MenuModel> menuArr){
        mData.clear();
        // Each entry's styleId must be non-null, because equals is called on it directly.
        for(MenuResult.MenuModel menuModel : menuArr){
            HomeAdapteModel adapteModel = new HomeAdapteModel();

            // An unmatched styleId skips every branch, so its tile keeps the icon and jumpIntent
            // that HomeAdapteModel starts with.
            if(menuModel.styleId.equals("patrol")){
                //巡检
                adapteModel.icon_name = R.mipmap.patrol;
                Intent intent = new Intent(this,InspectionHomeActivity.class);
                // The child menu list is passed as Serializable, so its runtime list and element
                // types must be serializable.
                intent.putExtra(InspectionHomeActivity.MENU_ARR, (Serializable) menuModel.children);
                adapteModel.jumpIntent = intent;

            }else if(menuModel.styleId.equals("about_us")){
                //关于我们
                adapteModel.icon_name = R.mipmap.about_us;
                adapteModel.jumpIntent = null;

            }else if(menuModel.styleId.equals("warn_log")){
                //告警日志
                adapteModel.icon_name = R.mipmap.warn_log;
                adapteModel.jumpIntent = new Intent(this,AlarmLogActivitys.class);

            }else if(menuModel.styleId.equals("realtime_monitor")){
                //值班日历
                adapteModel.icon_name = R.mipmap.duty_calendar;
                // The realtime_monitor id is shown with the duty calendar icon and opens
                // DutyCalendarMainActivity.
                adapteModel.jumpIntent = new Intent(this,DutyCalendarMainActivity.class);

            }else if(menuModel.styleId.equals("electric_safty")){
                //用电安全
                adapteModel.icon_name = R.mipmap.electric_safty;
                adapteModel.jumpIntent = null;

            }else if(menuModel.styleId.equals("query_statistics")){
                //查询设备
                adapteModel.icon_name = R.mipmap.query_statistics;
                adapteModel.jumpIntent = null;

            }else if(menuModel.styleId.equals("param_config")){
                //配置参数
                adapteModel.icon_name = R.mipmap.param_config;
                Intent intent = new Intent(this,DeviceManagerHomeActivitys.class);
                // This entry stores a null Intent, so it counts as not yet open.
                adapteModel.jumpIntent = null;

            }else if(menuModel.styleId.equals("device_manager")){
                //设备管理
                adapteModel.icon_name = R.mipmap.device_manager;
                Intent intent = new Intent(this,DeviceManagerHomeActivitys.class);
                intent.putExtra(DeviceManagerHomeActivitys.MENU_ARR, (Serializable) menuModel.children);
                adapteModel.jumpIntent = intent;

            }else if(menuModel.styleId.equals("fire_protection")){
                //消防协会
                adapteModel.icon_name = R.mipmap.fire_protection;
                Intent intent = new Intent(this,MaintenanceMainActivity.class);
                // The child list goes under the MENU_ARR key of DeviceManagerHomeActivitys, so
                // MaintenanceMainActivity has to read that key.
                intent.putExtra(DeviceManagerHomeActivitys.MENU_ARR, (Serializable) menuModel.children);
                adapteModel.jumpIntent = intent;

            }else if(menuModel.styleId.equals("load_car")){
                //巡查车辆
                adapteModel.icon_name = R.mipmap.load_car;
                adapteModel.jumpIntent = new Intent(this, TestListActivity.class);

            }else if(menuModel.styleId.equals("device_Query")){
                //设备查询
                MenuResult.MenuModel outSideModle = new MenuResult.MenuModel();
                // Only the name is copied into the fresh model sent as the MenuModel extra, so the
                // target screen gets the title without the rest of the entry.
                outSideModle.name_str = menuModel.name_str;
                adapteModel.icon_name = R.mipmap.device_query;
                Intent intent = new Intent(this,QureyStatsMainActivity.class);
                intent.putExtra(QureyStatsMainActivity.MENU_ARR, (Serializable) menuModel.children);
                intent.putExtra(QureyStatsMainActivity.MenuModel,outSideModle);
                adapteModel.jumpIntent = intent;

            }else if(menuModel.styleId.equals("equipment_debug")){
                //设备调试
                MenuResult.MenuModel outSideModle = new MenuResult.MenuModel();
                outSideModle.name_str = menuModel.name_str;
                adapteModel.icon_name = R.mipmap.equipment_debug;
                Intent intent = new Intent(this,EquipDebugMenuActivity.class);
                // The extras use the key names of EquipmentDebugHome while EquipDebugMenuActivity
                // is started, so that activity must read these same keys.
                intent.putExtra(EquipmentDebugHome.MENU_ARR, (Serializable) menuModel.children);
                intent.putExtra(EquipmentDebugHome.MenuModel,outSideModle);
                adapteModel.jumpIntent = intent;

            }

            // These fields are set for every entry, matched or not.
            adapteModel.title_name = menuModel.name_str;

            adapteModel.des_str = menuModel.description_str;

            // menuArr and childrens both refer to the same children list.
            adapteModel.menuArr = menuModel.children;

            adapteModel.sequence = menuModel.sequence;

            adapteModel.childrens = menuModel.children;

            mData.add(adapteModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked.
     * <p>
     * Implementers can call getItemAtPosition(position) if they need
     * to access the data associated with the selected item.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mData directly, which holds because the adapter shows that same list.
        Intent jumpIntent = mData.get(position).jumpIntent;
        if(jumpIntent != null){
            startActivity(jumpIntent);
        }else{
            // Tiles without an Intent only show the not-yet-open message.
            showErrorMessage("该功能尚未开放",this);
        }
    }

    private void showLoading(){
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void hidenLoading(){
        // GONE rather than INVISIBLE, so the loading view takes no layout space once the menu
        // arrives or fails.
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailedClickListener() {
        //加载失败
        mLoadingView.setVisibility(View.INVISIBLE);
        // getAbleMenu sets the loading view back to VISIBLE at once, so the INVISIBLE above lasts
        // only until this call; the retry is a full new menu request.
        getAbleMenu();
    }
}
