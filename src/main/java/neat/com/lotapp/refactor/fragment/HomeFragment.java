/*
 * Builds the home screen from one configuration request. onCreateView inflates the layout once,
 * wires the views and adapters, shows a loading dialog and calls requestConfig. Its response fills
 * the function grid, the rolling notice, the fire daily report card, the data cards and the
 * agency/inspection row. The same request is sent again on pull-to-refresh and whenever an
 * EventIdentity event arrives through EventBus. Grid taps route by each item's styleId to other
 * screens, and the last grid slot opens the full function list. The space-binding entry first
 * obtains camera and storage permission through EasyPermissions, then starts a barcode scan whose
 * text is forwarded to SpaceBindActivity.
 */
package neat.com.lotapp.refactor.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
import neat.com.lotapp.refactor.activity.AllFunctionActivity;
import neat.com.lotapp.refactor.activity.DeviceDebugActivity;
import neat.com.lotapp.refactor.activity.EditHomeCardActivity;
import neat.com.lotapp.refactor.activity.WebViewActivity;
import neat.com.lotapp.refactor.adapter.HomeCardAdapter;
import neat.com.lotapp.refactor.adapter.WorkAdapter;
import neat.com.lotapp.refactor.bean.ConfigBean;
import neat.com.lotapp.refactor.bean.EventIdentity;
import neat.com.lotapp.refactor.bean.HomeMultiBean;
import neat.com.lotapp.refactor.bean.WorkBean;
import neat.com.lotapp.refactor.bean.WorkBenchBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.refactor.view.UpRollView;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The fragment is its own listener for grid item clicks, HTTP callbacks, the report-details click
 * and permission results, so all of these callbacks share the fields below.
 */
public class HomeFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener, OkHttpUtils.HttpCallBack, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "HomeFragment";
    /**
     * Root view cached for the life of the fragment instance; while it is non-null, onCreateView
     * neither inflates again nor repeats setup and the config request.
     */
    private View view;

    private RecyclerView rv_card_list;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv_function_list;
    private TextView tv_agency_num;
    private LinearLayout ll_agency_inspection;
    private RelativeLayout rl_agency;
    private RelativeLayout rl_inspection;
    private UpRollView roll_view;
    private LinearLayout ll_notice;
    private TextView tv_report_details;
    private TextView tv_time_report;
    private HomeCardAdapter cardAdapter;
    private WorkAdapter functionAdapter;
    /**
     * Server functions in server order plus one trailing "more" item appended by setFunctionData;
     * onItemClick depends on that item being last.
     */
    private ArrayList<WorkBean> dataFunction = new ArrayList<>();
    /**
     * The same list object is handed to cardAdapter, and setCardData clears and refills it rather
     * than replacing it.
     */
    private ArrayList<HomeMultiBean> cardList = new ArrayList<>();
    private CardView card_report;
    private Loading loading;
    private TextView tv_mechanism_name;
    /**
     * Report section of the latest successful config response; onClick reads its URL, and it stays
     * null until the first such response.
     */
    private ConfigBean.ResultBean.ReportBean reportData;


    /**
     * EventBus registration is tied to onCreate/onDestroy, not to the view callbacks, so the
     * subscription lasts as long as the fragment object.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册 EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册 EventBus
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call does setup; later calls return the cached view, so adapters and
        // listeners are created once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.frament_home_layout, null);
            // initView must run first: initData writes to tv_mechanism_name, initCardList attaches
            // to rv_card_list, and the next line shows loading, all of which initView assigns.
            initView();
            initData();
            initCardList();
            // The dialog is closed in requestSuccess or requestFail, whatever the request code.
            loading.show();
            requestConfig();
        }
        return view;
    }

    /**
     * Sends the saved login token as the only parameter; the answer arrives in requestSuccess or
     * requestFail with HttpConstant.CONFIG_URL as the request code.
     */
    private void requestConfig() {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN));
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.CONFIG_URL, params, this);
    }

    /**
     * Shows the mechanismName field of the saved user info JSON; if the text is not valid JSON or
     * lacks that key, the JSONException is printed and the label keeps its layout text.
     */
    private void initData() {
        String userInforJson = SPUtil.getString(SpKey.USERINFO);
        try {
            JSONObject jsonObject = new JSONObject(userInforJson);
            String orgName = jsonObject.getString("mechanismName");
            tv_mechanism_name.setText(orgName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tv_agency_num = view.findViewById(R.id.tv_agency_num);

        loading = new Loading(getActivity());
        // Not cancelable, so the user cannot close the dialog by backing out before the config
        // response arrives.
        loading.setCancelable(false);
        tv_mechanism_name = view.findViewById(R.id.tv_mechanism_name);

        ll_agency_inspection = view.findViewById(R.id.ll_agency_inspection);
        rl_agency = view.findViewById(R.id.rl_agency);
        rl_inspection = view.findViewById(R.id.rl_inspection);

        rv_card_list = view.findViewById(R.id.rv_card_list);
        rv_card_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        roll_view = view.findViewById(R.id.roll_view);

        rv_function_list = view.findViewById(R.id.rv_function_list);
        // Five columns per row; with the appended "more" item, 9 server functions give 10 items
        // and fill exactly two rows.
        rv_function_list.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        ll_notice = view.findViewById(R.id.ll_notice);
        functionAdapter = new WorkAdapter(dataFunction);
        functionAdapter.setOnItemClickListener(this);
        rv_function_list.setAdapter(functionAdapter);

        tv_time_report = view.findViewById(R.id.tv_time_report);

        card_report = view.findViewById(R.id.card_report);
        tv_report_details = view.findViewById(R.id.tv_report_details);
        tv_report_details.setOnClickListener(this);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh sends the config request again without the loading dialog; the header is
        // closed by finishRefresh in either HTTP callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestConfig();
            }
        });
    }

    /**
     * Inflates one home_roll_layout row per notice string, in list order, and hands all of them to
     * roll_view in one call.
     */
    private void setRollView(List<String> datas) {
        ArrayList<View> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            View inflate = View.inflate(getContext(), R.layout.home_roll_layout, null);
            TextView tv_roll = inflate.findViewById(R.id.tv_roll);
            tv_roll.setText(datas.get(i));
            list.add(inflate);
        }
        roll_view.setViews(list);
    }


    /**
     * The footer opens EditHomeCardActivity; as a footer of the quick adapter it stays after the
     * data cards when setCardData replaces the items.
     */
    private void initCardList() {
        cardAdapter = new HomeCardAdapter(getActivity(), cardList);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.foot_edit_card_layout, null);
        inflate.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditHomeCardActivity.class)));
        cardAdapter.addFooterView(inflate);
        rv_card_list.setAdapter(cardAdapter);
    }

    /**
     * Forwards resume, pause and view destruction to cardAdapter so it follows the fragment's
     * lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        cardAdapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        cardAdapter.onPause();
    }

    @Override
    public void onDestroyView() {
        // The cached view and this adapter are used again if onCreateView runs later, because
        // onCreateView skips setup while view is non-null.
        super.onDestroyView();
        cardAdapter.onDestroy();
    }

    /**
     * Delivered on the main thread; any posted EventIdentity reloads the config without the
     * loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventIdentity eventIdentity) {
        //收到消息，刷新首页
        requestConfig();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The last position is the "more" item from setFunctionData, which carries no styleId, so
        // it is checked before any styleId lookup; e.g. 4 server functions give 5 items and
        // position 4 opens AllFunctionActivity.
        if (position == dataFunction.size() - 1) {
            startActivity(new Intent(getActivity(), AllFunctionActivity.class));
        } else {
            // One Intent is shared by the branches that call setClass; the alarm-log,
            // device-manager and electric branches build their own in helper methods.
            Intent intent = new Intent();
            WorkBean workBean = dataFunction.get(position);
            // Each styleId matched here also gets an icon in getWorkBeanForStyleId; a styleId with
            // no branch does nothing when tapped. The four warn_log entries pass event types 1 to
            // 4 to the alarm log screen.
            if (workBean.styleId.equals("warn_log")) {
                //报警日志
                go2AlarmLog(1);
            } else if (workBean.styleId.equals("warn_log_fire")) {
                //火警
                go2AlarmLog(2);
            } else if (workBean.styleId.equals("warn_log_fault")) {
                //故障
                go2AlarmLog(3);
            } else if (workBean.styleId.equals("warn_log_alarm")) {
                //告警
                go2AlarmLog(4);
            } else if (workBean.styleId.equals("device_manager")) {
                //设备管理
                go2DeviceManager(workBean);
            } else if (workBean.styleId.equals("electric")) {
                //用电安全
                go2Alectric(workBean);
            } else if (workBean.styleId.equals("equipment_maintenance_debug")) {
                //设备调试器
                intent.setClass(getActivity(), DeviceDebugActivity.class);
                // The space-binding branch below starts the scan at once when both PERMS entries
                // are granted, otherwise asks through EasyPermissions with
                // PERMISSION_STORAGE_CODE.
                startActivity(intent);
            } else if (workBean.styleId.equals("equipment_maintenance_spatial")) {
                //空间绑定
                if (EasyPermissions.hasPermissions(getActivity(), PERMS)) {
                    //已有权限，开始扫码
                    startScan();
                } else {
                    /**
                     * 第二个参数是被拒绝后再次申请该权限的解释
                     * 第三个参数是请求码
                     * 第四个参数是要申请的权限
                     */
                    EasyPermissions.requestPermissions(this, "请授予权限，否则影响部分使用功能", PERMISSION_STORAGE_CODE, PERMS);
                }
            } else if (workBean.styleId.equals("patrol_trouble_submit")) {
                //隐患提报
                intent.setClass(getActivity(), InspectionWarningReportActivity.class);
                // Only this entry sets an extra, HasArrow = false; the other inspection screens
                // are opened with a bare Intent.
                intent.putExtra(InspectionWarningReportActivity.HasArrow, false);
                startActivity(intent);
            } else if (workBean.styleId.equals("patrol_point_bind")) {
                //巡检点绑定
                intent.setClass(getActivity(), InspectionBindActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("patrol_trouble_confirm")) {
                //隐患确认
                intent.setClass(getActivity(), InspectionTroubleConfirmActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("patrol_msg_alert")) {
                //消息通知
                intent.setClass(getActivity(), InspectionMessageActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("patrol_task")) {
                //巡检任务
                intent.setClass(getActivity(), InspectionTaskActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("patrol_instance_patrol")) {
                //即时巡检
                intent.setClass(getActivity(), InspectionSwiperChoseActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("patrol_task_history")) {
                //巡检记录
                intent.setClass(getActivity(), InspectionHistoryActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("patrol_trouble_point")) {
                //巡检定位
                intent.setClass(getActivity(), InspectionHiddenPointActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("maintenance_plan")) {
                //维保计划
                intent.setClass(getActivity(), MaintenancePlanActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("maintenance_history")) {
                //维保记录
                intent.setClass(getActivity(), MaintenanceHistoryActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("maintenance_order")) {
                //维保工单
                intent.setClass(getActivity(), MaintenanceOrderActivity.class);
                startActivity(intent);
            } else if (workBean.styleId.equals("maintenance_msg_alert")) {
                //维保消息通知
                intent.setClass(getActivity(), MaintenanceMessage.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void requestSuccess(int requestCode, String response) {
        // Dismissed before the request code is checked, so any successful response closes the
        // dialog.
        loading.dismiss();
        if (requestCode == HttpConstant.CONFIG_URL) {
            refreshLayout.finishRefresh();
            Gson gson = new Gson();
            // The whole body is parsed into ConfigBean, and each setter below reads one section of
            // the same result in turn.
            ConfigBean fromJson = gson.fromJson(response, ConfigBean.class);
            ConfigBean.ResultBean result = fromJson.getResult();
            //菜单
            setFunctionData(result.getFunction());
            //通告
            setNoticeData(result.getNotice());
            //消防日报
            reportData = result.getReport();
            // Kept in reportData so a later tap on the report details can read its URL.
            setReportData(reportData);
            //数据卡片
            setCardData(result.getCard());
            //单位巡检
            setAgencyInspection(result);
        }
    }

    @Override
    public void requestFail(int requestCode, int errorCode, String errorMsg) {
        // A failure only closes the dialog and refresh header; sections from an earlier response
        // stay on screen unchanged.
        loading.dismiss();
        if (requestCode == HttpConstant.CONFIG_URL) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Rebuilds the grid from the server list in its order and then appends "more"; e.g. 3
     * functions give 4 items, the last being "more". An empty list leaves only "more", which then
     * opens the full function list.
     */
    private void setFunctionData(List<ConfigBean.ResultBean.FunctionBean> functionBean) {
        dataFunction.clear();
        for (int i = 0; i < functionBean.size(); i++) {
            WorkBean workbean = getWorkBeanForStyleId(functionBean.get(i));
            dataFunction.add(workbean);
        }
        WorkBean moreBean = new WorkBean();
        moreBean.icon = R.mipmap.icon_fun_more;
        moreBean.name = "更多";
        dataFunction.add(moreBean);
        functionAdapter.notifyDataSetChanged();
    }

    private void setNoticeData(ConfigBean.ResultBean.NoticeBean noticeBean) {
        // GONE rather than INVISIBLE, so the notice bar takes no space when the server hides it.
        if (noticeBean.isIsShow()) {
            ll_notice.setVisibility(View.VISIBLE);
            setRollView(noticeBean.getData());
        } else {
            ll_notice.setVisibility(View.GONE);
        }
    }

    /**
     * Only the time text is shown here; the report URL is read later, in onClick, from the stored
     * reportData.
     */
    private void setReportData(ConfigBean.ResultBean.ReportBean reportBean) {
        if (reportBean.isIsShow()) {
            card_report.setVisibility(View.VISIBLE);
            String time = reportBean.getTime();
            tv_time_report.setText(time);
        } else {
            card_report.setVisibility(View.GONE);
        }
    }

    /**
     * Only each card's catdId is carried into a HomeMultiBean, in server order; setNewData then
     * receives the same list that was just cleared and refilled.
     */
    private void setCardData(List<ConfigBean.ResultBean.CardBean> cards) {
        cardList.clear();
        for (int i = 0; i < cards.size(); i++) {
            int catdId = cards.get(i).getCatdId();
            cardList.add(new HomeMultiBean(catdId));
        }
        cardAdapter.setNewData(cardList);
    }

    /**
     * The outer row is visible when either child is; e.g. inspection hidden and agency shown keeps
     * the row and the agency block. The count badge is hidden at 0 and otherwise shows the number
     * as text, e.g. 7 becomes "7".
     */
    private void setAgencyInspection(ConfigBean.ResultBean result) {
        ConfigBean.ResultBean.AgencyBean agency = result.getAgency();
        boolean isShowInspection = result.isIsShowInspection();
        rl_inspection.setVisibility(isShowInspection ? View.VISIBLE : View.GONE);
        rl_agency.setVisibility(agency.isIsShow() ? View.VISIBLE : View.GONE);
        int num = agency.getNum();
        if (num == 0) {
            tv_agency_num.setVisibility(View.GONE);
        } else {
            tv_agency_num.setText(num + "");
            tv_agency_num.setVisibility(View.VISIBLE);
        }
        if (isShowInspection || agency.isIsShow()) {
            ll_agency_inspection.setVisibility(View.VISIBLE);
        } else {
            ll_agency_inspection.setVisibility(View.GONE);
        }
    }

    /**
     * Copies name, styleId and child menu from the server item, then picks a local icon by
     * styleId; an unmatched styleId leaves icon unset. Some styleIds share an icon, e.g. both
     * binding entries use icon_fun_bind.
     */
    private WorkBean getWorkBeanForStyleId(ConfigBean.ResultBean.FunctionBean functionBean) {
        String styleId = functionBean.getStyleId();
        WorkBean workBean = new WorkBean();
        workBean.name = functionBean.getFunctionName();
        workBean.styleId = styleId;
        //子菜单
        workBean.child = functionBean.getChild();
        if (styleId.equals("warn_log")) {
            workBean.icon = R.mipmap.icon_warn_log;
        } else if (styleId.equals("warn_log_fire")) {
            workBean.icon = R.mipmap.icon_fun_fire;
        } else if (styleId.equals("warn_log_fault")) {
            workBean.icon = R.mipmap.icon_fun_fault;
        } else if (styleId.equals("warn_log_alarm")) {
            workBean.icon = R.mipmap.icon_fun_alarm;
        } else if (styleId.equals("device_manager")) {
            workBean.icon = R.mipmap.icon_fun_manage;
        } else if (styleId.equals("electric")) {
            workBean.icon = R.mipmap.icon_fun_yd;
        } else if (styleId.equals("equipment_maintenance_debug")) {
            workBean.icon = R.mipmap.icon_fun_ts;
        } else if (styleId.equals("equipment_maintenance_spatial")) {
            workBean.icon = R.mipmap.icon_fun_bind;
        } else if (styleId.equals("patrol_trouble_submit")) {
            workBean.icon = R.mipmap.icon_fun_yhsb;
        } else if (styleId.equals("patrol_point_bind")) {
            workBean.icon = R.mipmap.icon_fun_bind;
        } else if (styleId.equals("patrol_trouble_confirm")) {
            workBean.icon = R.mipmap.icon_fun_yhqr;
        } else if (styleId.equals("patrol_msg_alert")) {
            workBean.icon = R.mipmap.icon_fun_xxtz;
        } else if (styleId.equals("patrol_task")) {
            workBean.icon = R.mipmap.icon_fun_xjrw;
        } else if (styleId.equals("patrol_instance_patrol")) {
            workBean.icon = R.mipmap.icon_fun_xunjian;
        } else if (styleId.equals("patrol_task_history")) {
            workBean.icon = R.mipmap.icon_fun_lishi;
        } else if (styleId.equals("patrol_trouble_point")) {
            workBean.icon = R.mipmap.icon_fun_xjdw;
        } else if (styleId.equals("maintenance_plan")) {
            workBean.icon = R.mipmap.icon_fun_xjrw;
        } else if (styleId.equals("maintenance_history")) {
            workBean.icon = R.mipmap.icon_fun_wbjh;
        } else if (styleId.equals("maintenance_order")) {
            workBean.icon = R.mipmap.icon_fun_wbgd;
        } else if (styleId.equals("maintenance_msg_alert")) {
            workBean.icon = R.mipmap.icon_fun_xxtz;
        }
        return workBean;
    }

    /**
     * Wraps the tapped styleId in a MenuModel with category 0 and a fixed name and description,
     * passed under the DeviceListActivity.MenuModel key to QureyStatsGatewayActivity.
     */
    private void go2Alectric(WorkBean workBean) {
        Intent intent = new Intent(getActivity(), QureyStatsGatewayActivity.class);
        MenuResult.MenuModel model = new MenuResult.MenuModel();
        model.category_id = 0;
        model.name_str = "用电安全系统";
        model.styleId = workBean.styleId;
        model.description_str = "用电安全系统";
        intent.putExtra(DeviceListActivity.MenuModel, model);
        startActivity(intent);
    }

    /**
     * Turns each child menu entry into a MenuModel, using its name as both name and description,
     * and passes the list under MENU_ARR; the loop reads workBean.child directly, so this entry
     * needs a child list from the config.
     */
    private void go2DeviceManager(WorkBean workBean) {
        ArrayList<MenuResult.MenuModel> datas = new ArrayList<>();
        Intent intent = new Intent(getActivity(), DeviceManagerHomeActivitys.class);
        for (int j = 0; j < workBean.child.size(); j++) {
            WorkBenchBean.ResultBean.FatherBean.ChildBean data = workBean.child.get(j);
            MenuResult.MenuModel model = new MenuResult.MenuModel();
            model.name_str = data.getName();
            model.styleId = data.getStyleId();
            model.description_str = data.getName();
            model.sequence = data.getSequence();
            model.model = data.getModel();
            model.tag = data.getTag();
            datas.add(model);
        }
        intent.putExtra(DeviceManagerHomeActivitys.MENU_ARR, datas);
        startActivity(intent);
    }

    /**
     * eventType is 1 to 4, chosen in onItemClick from the four warn_log styleIds, and is sent as
     * the "eventType" extra.
     */
    private void go2AlarmLog(int eventType) {
        Intent intent = new Intent(getActivity(), AlarmLogActivitys.class);
        intent.putExtra("eventType", eventType);
        startActivity(intent);
    }

    /**
     * Both permissions must be granted before a scan; the same array is checked again after the
     * user comes back from the settings screen.
     */
    String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code for the scan; onActivityResult compares against it to know the result Intent
     * carries a HmsScan.
     */
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 2001;

    /**
     * onPermissionsGranted and onPermissionsDenied ignore their requestCode, since this is the
     * only permission request the fragment makes.
     */
    int PERMISSION_STORAGE_CODE = 10001;

    /**
     * Accepts every barcode type and starts the scan from the host activity under
     * REQUEST_CODE_SCAN_DEFAULT_MODE.
     */
    private void startScan() {
        // 使用默认方式扫码
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create();
        ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_DEFAULT_MODE, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both branches below are skipped whenever no result Intent is delivered.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_DEFAULT_MODE) {

            // 扫码返回，从扫码结果的intent中获取hmsScan返回值。
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            // originalValue is the raw decoded text of the code, forwarded unchanged as the "code"
            // extra.
            String result = obj.originalValue;
            Log.e(TAG, "onActivityResult: " + result);

            Intent spaceBindIntent = new Intent(getActivity(), SpaceBindActivity.class);
            spaceBindIntent.putExtra("code", result);
            startActivity(spaceBindIntent);

        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Reached after the settings screen opened from onPermissionsDenied returns; the scan
            // starts only if both permissions are now granted, otherwise a short toast is shown.
            if (EasyPermissions.hasPermissions(getActivity(), PERMS)) {
                startScan();
            } else {
                T.showShort(getActivity(), "权限申请失败,功能无法使用");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts the scan as soon as EasyPermissions reports granted permissions for the request.
        startScan();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The dialog leads to the app settings screen; returning from it arrives in
        // onActivityResult with AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE.
        new AppSettingsDialog.Builder(this).setTitle("权限拒绝").setRationale("请授予权限，否则影响部分使用功能").build().show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_report_details) {
            // reportData is set only by a successful config response; a null URL makes the tap do
            // nothing.
            String url = reportData.getUrl();
            if (url == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // Passes the report URL and a fixed title as extras to WebViewActivity.
            intent.putExtra("weburl", url);
            intent.putExtra("title", "消防日报");
            startActivity(intent);
        }
    }
}
