/*
 * Builds a work bench screen of three five-column icon grids (management, inspection, maintenance)
 * from a server menu response, and opens the matching screen when a tile is tapped. onCreateView
 * inflates once, wires the grids through initView and fires the workbench request; requestSuccess
 * parses the JSON with Gson, sorts each child entry into one of three lists by its styleId and
 * refreshes the adapters. onItemClick reads the tapped tile from the list behind the clicked
 * adapter and starts an activity, with tiles whose flag is false drawn gray and ignored on tap.
 * The space-binding tile runs a permission check through EasyPermissions, then a Huawei scan kit
 * scan whose result comes back in onActivityResult and is forwarded to SpaceBindActivity.
 */
package neat.com.lotapp.refactor.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.SpaceBindActivity;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmLogActivitys;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.homeActivitys.DeviceManagerHomeActivitys;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionBindActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHiddenPointActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHistoryActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionMessageActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionSwiperChoseActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionTaskActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionTroubleConfirmActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionWarningReportActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceHistoryActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceMessage;
import neat.com.lotapp.activitys.maintenance.MaintenanceOrderActivity;
import neat.com.lotapp.activitys.maintenance.MaintenancePlanActivity;
import neat.com.lotapp.activitys.queryStatsActivitys.QureyStatsGatewayActivity;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.refactor.activity.DeviceDebugActivity;
import neat.com.lotapp.refactor.adapter.WorkAdapter;
import neat.com.lotapp.refactor.bean.WorkBean;
import neat.com.lotapp.refactor.bean.WorkBenchBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

// 工作页面
public class WorkFragment extends Fragment implements OkHttpUtils.HttpCallBack, BaseQuickAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Log tag; only used when logging the raw scan result in onActivityResult.
     */
    private static final String TAG = "WorkFragment";
    /**
     * Both camera and external-storage read must be granted before a scan starts; the same array
     * is checked before scanning and again after the user returns from the system settings page.
     */
    String[] PERMS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Request code handed to EasyPermissions when asking for PERMS; the grant and deny callbacks
     * below do not compare it.
     */
    int PERMISSION_STORAGE_CODE = 0x00002711;

    /**
     * Grid of management tiles: alarm log entries, electric query, device debug, space binding and
     * the device manager entry.
     */
    private RecyclerView rv_management_list;
    private RecyclerView rv_inspection_list;
    private RecyclerView rv_maintenance_list;
    /**
     * Progress dialog created in initView, shown before the workbench request and dismissed in
     * both requestSuccess and requestFail.
     */
    private Loading loading;
    /**
     * Each list is shared by reference with its WorkAdapter, so requestSuccess only appends to it
     * and then notifies; replacing a list object would detach it from the adapter.
     */
    private ArrayList<WorkBean> managementData = new ArrayList<>();
    private ArrayList<WorkBean> inspectionData = new ArrayList<>();
    private ArrayList<WorkBean> maintenanceData = new ArrayList<>();
    private View view;
    private WorkAdapter managementAdapter;
    private WorkAdapter inspectionAdapter;
    private WorkAdapter maintenanceAdapter;

    /**
     * The inflated view is kept in a field, so a later onCreateView on the same fragment returns
     * it as is, with no reinflation and no second workbench request; the grids are therefore
     * filled once per fragment instance.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frament_work_layout, null);
            // initView must run before requestWorkbench because it creates the loading dialog that
            // requestWorkbench shows.
            initView();
            requestWorkbench();
        }
        return view;
    }

    /**
     * Sends the stored login token as a GET parameter; the URL constant doubles as the request
     * code that requestSuccess checks.
     */
    private void requestWorkbench() {
        loading.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", SPUtil.getString(SpKey.TOKEN));
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.WORKBENCH_URL, httpParams, this);
    }

    /**
     * Finds the three grids, gives each a five-column GridLayoutManager and binds each to an
     * adapter over its own data list.
     */
    private void initView() {
        loading = new Loading(getActivity());
        loading.setCancelable(false);
        rv_management_list = view.findViewById(R.id.rv_management_list);
        rv_inspection_list = view.findViewById(R.id.rv_inspection_list);
        rv_maintenance_list = view.findViewById(R.id.rv_maintenance_list);
        rv_management_list.setLayoutManager(new GridLayoutManager(getActivity(),5));
        rv_inspection_list.setLayoutManager(new GridLayoutManager(getActivity(),5));
        rv_maintenance_list.setLayoutManager(new GridLayoutManager(getActivity(),5));
        managementAdapter = new WorkAdapter(managementData);
        inspectionAdapter = new WorkAdapter(inspectionData);
        maintenanceAdapter = new WorkAdapter(maintenanceData);
        rv_management_list.setAdapter(managementAdapter);
        rv_inspection_list.setAdapter(inspectionAdapter);
        rv_maintenance_list.setAdapter(maintenanceAdapter);

        // All three adapters report clicks here; onItemClick tells them apart by comparing adapter
        // identity.
        managementAdapter.setOnItemClickListener(this);
        inspectionAdapter.setOnItemClickListener(this);
        maintenanceAdapter.setOnItemClickListener(this);
    }

    /**
     * Appends one tile to the given list; the caller has already picked the colored or gray icon
     * from the same flag stored here.
     */
    private void addItemData(ArrayList<WorkBean> dates, String name, int drawable, String styleId, boolean isAuth) {
        WorkBean bean = new WorkBean();
        bean.name = name;
        bean.icon = drawable;
        bean.styleId = styleId;
        bean.flag = isAuth;
        dates.add(bean);
    }

    /**
     * Maps each father group to a target list: warn_log, device_Query, equipment_debug and
     * device_manager go to management, fire_protection to maintenance and patrol to inspection.
     * Child or father styleIds not listed are skipped, and tile order inside a list follows the
     * server order.
     */
    @Override
    public void requestSuccess(int requestCode, String result) {
        loading.dismiss();
        if (requestCode == HttpConstant.WORKBENCH_URL) {
            // A response whose requestCode differs from the workbench constant is ignored apart
            // from dismissing the loading dialog above.
            WorkBenchBean workBenchBean = new Gson().fromJson(result, WorkBenchBean.class);
            List<WorkBenchBean.ResultBean.FatherBean> fatherArray = workBenchBean.getResult().getFather();
            for (int i = 0; i < fatherArray.size(); i++) {
                WorkBenchBean.ResultBean.FatherBean fatherBean = fatherArray.get(i);
                String fatherStyleId = fatherBean.getStyleId();
                if (fatherStyleId.equals("warn_log")) {
                    List<WorkBenchBean.ResultBean.FatherBean.ChildBean> childBeans = fatherBean.getChild();
                    for (int x = 0; x < childBeans.size(); x++) {
                        WorkBenchBean.ResultBean.FatherBean.ChildBean childBean = childBeans.get(x);
                        if (childBean.getStyleId().equals("warn_log_fire")) {//火警
                            // A tile is added even when its flag is false, using the gray icon, so
                            // unpermitted features stay visible but inert.
                            addItemData(managementData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_fire : R.mipmap.icon_fun_fire_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("warn_log_fault")) {//故障
                            addItemData(managementData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_fault : R.mipmap.icon_fun_fault_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("warn_log_alarm")) {//告警
                            addItemData(managementData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_alarm : R.mipmap.icon_fun_alarm_gray, childBean.getStyleId(), childBean.isFlag());
                        }
                    }
                } else if (fatherStyleId.equals("fire_protection")) {
                    List<WorkBenchBean.ResultBean.FatherBean.ChildBean> childBeans = fatherBean.getChild();
                    for (int x = 0; x < childBeans.size(); x++) {
                        WorkBenchBean.ResultBean.FatherBean.ChildBean childBean = childBeans.get(x);
                        if (childBean.getStyleId().equals("maintenance_plan")) {//维保计划
                            addItemData(maintenanceData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_wbrw : R.mipmap.icon_fun_wbrw_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("maintenance_history")) {//维保记录
                            addItemData(maintenanceData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_wbjh : R.mipmap.icon_fun_wbjh_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("maintenance_order")) {//维保工单
                            addItemData(maintenanceData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_wbgd : R.mipmap.icon_fun_wbgd_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("maintenance_msg_alert")) {//消息通知
                            addItemData(maintenanceData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_xxtz : R.mipmap.icon_fun_xxtz_gray, childBean.getStyleId(), childBean.isFlag());
                        }
                    }
                } else if (fatherStyleId.equals("patrol")) {
                    List<WorkBenchBean.ResultBean.FatherBean.ChildBean> childBeans = fatherBean.getChild();
                    for (int x = 0; x < childBeans.size(); x++) {
                        WorkBenchBean.ResultBean.FatherBean.ChildBean childBean = childBeans.get(x);
                        if (childBean.getStyleId().equals("patrol_trouble_submit")) {//隐患上报
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_yhsb : R.mipmap.icon_fun_yhsb_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("patrol_point_bind")) {//巡检点绑定
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_xqdbd : R.mipmap.icon_fun_xqdbd_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("patrol_trouble_confirm")) {//隐患确认
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_yhqr : R.mipmap.icon_fun_yhqr_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("patrol_msg_alert")) {//消息提醒
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_xxtz : R.mipmap.icon_fun_xxtz_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("patrol_task")) {//巡检任务
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_xjrw : R.mipmap.icon_fun_xjrw_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("patrol_instance_patrol")) {//轮询巡检
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_xunjian : R.mipmap.icon_fun_xunjian_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("patrol_task_history")) {//巡检历史
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_lishi : R.mipmap.icon_fun_lishi_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("patrol_trouble_point")) {//巡检隐患点
                            addItemData(inspectionData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_yhd : R.mipmap.icon_fun_yhd_gray, childBean.getStyleId(), childBean.isFlag());
                        }
                    }
                } else if (fatherStyleId.equals("device_Query")) {
                    List<WorkBenchBean.ResultBean.FatherBean.ChildBean> childBeans = fatherBean.getChild();
                    for (int x = 0; x < childBeans.size(); x++) {
                        WorkBenchBean.ResultBean.FatherBean.ChildBean childBean = childBeans.get(x);
                        if (childBean.getStyleId().equals("electric")) {//用电
                            addItemData(managementData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_yd : R.mipmap.icon_fun_yd_gray, childBean.getStyleId(), childBean.isFlag());
                        }
                    }
                } else if (fatherStyleId.equals("equipment_debug")) {
                    List<WorkBenchBean.ResultBean.FatherBean.ChildBean> childBeans = fatherBean.getChild();
                    for (int x = 0; x < childBeans.size(); x++) {
                        WorkBenchBean.ResultBean.FatherBean.ChildBean childBean = childBeans.get(x);
                        if (childBean.getStyleId().equals("equipment_maintenance_debug")) {//设备调试
                            addItemData(managementData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_ts : R.mipmap.icon_fun_ts_gray, childBean.getStyleId(), childBean.isFlag());
                        } else if (childBean.getStyleId().equals("equipment_maintenance_spatial")) {//空间绑定
                            addItemData(managementData, childBean.getName(), childBean.isFlag() ? R.mipmap.icon_fun_bind : R.mipmap.icon_fun_bind_gray, childBean.getStyleId(), childBean.isFlag());
                        }
                    }
                } else if (fatherStyleId.equals("device_manager")) {//设备管理
                    // Unlike the other groups, device_manager becomes a single tile built from the
                    // father entry itself, and its whole child list is kept on the bean for
                    // go2DeviceManager to turn into menu models.
                    WorkBean workBean = new WorkBean();
                    workBean.name = fatherBean.getName();
                    workBean.icon = fatherBean.isFlag() ? R.mipmap.icon_fun_manage : R.mipmap.icon_fun_manage_gray;// 增加图标
                    workBean.styleId = fatherBean.getStyleId();
                    workBean.flag = fatherBean.isFlag();
                    workBean.child = fatherBean.getChild();
                    managementData.add(workBean);
                }
            }
            // Notifies all three adapters once, after every group has been appended.
            managementAdapter.notifyDataSetChanged();
            inspectionAdapter.notifyDataSetChanged();
            maintenanceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes the dialog and shows the server message; the lists stay as they were, and since the
     * request is only sent from the first onCreateView there is no retry here.
     */
    @Override
    public void requestFail(int requestCode, int error_code_msg, String error_message) {
        loading.dismiss();
        T.showShort(getActivity(), error_message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list behind the clicked adapter, since each adapter displays
        // exactly that list.
        if (adapter == managementAdapter) {
            WorkBean bean = managementData.get(position);
            // Management tiles with flag false fall through without any action.
            if (bean.flag) {
                if (bean.styleId.equals("warn_log_fire")) {
                    // Alarm tiles pass a fixed event type to the alarm log: fire uses 2, fault 3
                    // and alarm 4.
                    go2AlarmLog(2);
                } else if (bean.styleId.equals("warn_log_fault")) {
                    go2AlarmLog(3);
                } else if (bean.styleId.equals("warn_log_alarm")) {
                    go2AlarmLog(4);
                } else if (bean.styleId.equals("device_manager")) {
                    go2DeviceManager(bean);
                } else if (bean.styleId.equals("electric")) {
                    go2Alectric(bean);
                } else if (bean.styleId.equals("equipment_maintenance_debug")) {
                    startActivity(new Intent(getActivity(), DeviceDebugActivity.class));
                } else if (bean.styleId.equals("equipment_maintenance_spatial")) {
                    // Space binding needs a scan; with every permission in PERMS already held it
                    // scans at once, otherwise EasyPermissions asks and the outcome arrives in
                    // onPermissionsGranted or onPermissionsDenied.
                    if (EasyPermissions.hasPermissions(getActivity(), PERMS)) {
                        // 已经申请过权限，做想做的事
                        startScan();
                    } else {
                        // 没有申请过权限，现在去申请
                        /**
                         *@param host,上下文
                         *@param rationale 提示文案
                         *@param requestCode 权限requestCode
                         *@param perms 权限列表
                         *
                         */
                        EasyPermissions.requestPermissions(this, "\u8bf7\u6388\u4e88\u6743\u9650\uff0c\u5426\u5219\u5f71\u54cd\u90e8\u5206\u4f7f\u7528\u529f\u80fd", PERMISSION_STORAGE_CODE, PERMS);
                    }
                }
            }
        } else if (adapter == inspectionAdapter) {
            WorkBean bean = inspectionData.get(position);

            // Disabled inspection tiles return before any intent is built.
            if (!bean.flag) {
                return;
            }
            // The target class is picked by styleId; only the trouble report screen also receives
            // an extra, HasArrow set to false.
            Intent intent = new Intent();
            if (bean.styleId.equals("patrol_trouble_submit")) {
                intent.setClass(getActivity(), InspectionWarningReportActivity.class);
                intent.putExtra(InspectionWarningReportActivity.HasArrow, false);
            } else if (bean.styleId.equals("patrol_point_bind")) {
                intent.setClass(getActivity(), InspectionBindActivity.class);
            } else if (bean.styleId.equals("patrol_trouble_confirm")) {
                intent.setClass(getActivity(), InspectionTroubleConfirmActivity.class);
            } else if (bean.styleId.equals("patrol_msg_alert")) {
                intent.setClass(getActivity(), InspectionMessageActivity.class);
            } else if (bean.styleId.equals("patrol_task")) {
                intent.setClass(getActivity(), InspectionTaskActivity.class);
            } else if (bean.styleId.equals("patrol_instance_patrol")) {
                intent.setClass(getActivity(), InspectionSwiperChoseActivity.class);
            } else if (bean.styleId.equals("patrol_task_history")) {
                intent.setClass(getActivity(), InspectionHistoryActivity.class);
            } else if (bean.styleId.equals("patrol_trouble_point")) {
                intent.setClass(getActivity(), InspectionHiddenPointActivity.class);
            }
            startActivity(intent);
        } else if (adapter == maintenanceAdapter) {
            // Maintenance tiles follow the same pattern: skip when the flag is false, otherwise
            // choose the activity class from the styleId.
            WorkBean bean = maintenanceData.get(position);

            if (!bean.flag) {
                return;
            }
            Intent intent = new Intent();
            if (bean.styleId.equals("maintenance_plan")) {
                intent.setClass(getActivity(), MaintenancePlanActivity.class);
            } else if (bean.styleId.equals("maintenance_history")) {
                intent.setClass(getActivity(), MaintenanceHistoryActivity.class);
            } else if (bean.styleId.equals("maintenance_order")) {
                intent.setClass(getActivity(), MaintenanceOrderActivity.class);
            } else if (bean.styleId.equals("maintenance_msg_alert")) {
                intent.setClass(getActivity(), MaintenanceMessage.class);
            }
            startActivity(intent);
        }

    }

    /**
     * Builds a single MenuModel for the electric query screen with category_id 0, fixed name and
     * description text and the tile's styleId, and passes it under the
     * DeviceListActivity.MenuModel extra key.
     */
    private void go2Alectric(WorkBean bean) {
        Intent intent = new Intent(getActivity(), QureyStatsGatewayActivity.class);
        MenuResult.MenuModel model = new MenuResult.MenuModel();
        model.category_id = 0;
        model.name_str = "\u7528\u7535\u5b89\u5168\u7cfb\u7edf";
        model.styleId = bean.styleId;
        model.description_str = "\u7528\u7535\u5b89\u5168\u7cfb\u7edf";
        intent.putExtra(DeviceListActivity.MenuModel, model);
        startActivity(intent);
    }

    /**
     * Converts each stored child of the device manager entry into a MenuModel, copying name (used
     * for both name_str and description_str), styleId, sequence, model and tag, and hands the
     * whole list to the device manager home screen in child order.
     */
    private void go2DeviceManager(WorkBean bean) {
        ArrayList<MenuResult.MenuModel> menuModels = new ArrayList<>();
        Intent intent = new Intent(getActivity(), DeviceManagerHomeActivitys.class);
        for (int x = 0; x < bean.child.size(); x++) {
            WorkBenchBean.ResultBean.FatherBean.ChildBean childBean = bean.child.get(x);
            MenuResult.MenuModel menuModel = new MenuResult.MenuModel();
            menuModel.name_str = childBean.getName();
            menuModel.styleId = childBean.getStyleId();
            menuModel.description_str = childBean.getName();
            menuModel.sequence = childBean.getSequence();
            menuModel.model = childBean.getModel();
            menuModel.tag = childBean.getTag();
            menuModels.add(menuModel);
        }
        intent.putExtra(DeviceManagerHomeActivitys.MENU_ARR, menuModels);
        startActivity(intent);
    }

    /**
     * Opens the alarm log with the given value under the "eventType" extra.
     */
    private void go2AlarmLog(int category) {
        Intent intent = new Intent(getActivity(), AlarmLogActivitys.class);
        intent.putExtra("eventType", category);
        startActivity(intent);
    }



    /**
     * 扫码
     */
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;

    /**
     * 扫码的跳转
     */
    private void startScan() {
        // Scan options are built with scan type 0 and the scan is launched through the hosting
        // activity, using REQUEST_CODE_SCAN_DEFAULT_MODE so onActivityResult can recognise the
        // result.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create();
        ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_DEFAULT_MODE, options);
    }


    /**
     * Returns early on a null data intent for every request code, so neither the scan branch nor
     * the settings branch runs in that case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        /**
         * 扫码回调
         */
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_DEFAULT_MODE) {
            // The scan kit returns an HmsScan under the "SCAN_RESULT" key; its originalValue text
            // is forwarded unchanged to SpaceBindActivity as the "code" extra.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            String result = obj.originalValue;
            Log.e(TAG, "onActivityResult: " + result);
            Intent intent = new Intent(getActivity(), SpaceBindActivity.class);
            intent.putExtra("code", result);
            startActivity(intent);
            return;
        }
        // Reached after the AppSettingsDialog sends the user to system settings; PERMS is checked
        // again and the scan starts only if every permission is now held, otherwise a short toast
        // is shown.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //弹窗后跳转到系统设置权限页面,返回后回调这里
            if (EasyPermissions.hasPermissions(getActivity(), PERMS)){
                startScan();
            }else {
                T.showShort(getActivity(), "\u6743\u9650\u7533\u8bf7\u5931\u8d25,\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528");
            }
        }
    }
    /**
     * Hands the system permission result to EasyPermissions, which then calls onPermissionsGranted
     * or onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
         // Starts the scan on any grant callback; the request code and granted list are not
         // inspected.
         startScan();
    }

    /**
     * Shows a dialog that leads to the app's system settings page; coming back from there arrives
     * in onActivityResult under AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 只要有一个权限禁止，就会回调这里
        new AppSettingsDialog.Builder(this).setTitle("\u6743\u9650\u62d2\u7edd").setRationale("\u8bf7\u6388\u4e88\u6743\u9650\uff0c\u5426\u5219\u5f71\u54cd\u90e8\u5206\u4f7f\u7528\u529f\u80fd").build().show();
    }
}
