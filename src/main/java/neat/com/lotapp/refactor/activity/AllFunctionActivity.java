/*
 * Shows every function the server offers the user, grouped into project, patrol and maintenance
 * sections, with a first section holding the functions pinned to the home page, and lets the user
 * edit that pinned set. onCreate builds an empty list and adapter. A GET for the function list
 * then fills dataList through setAllFunctionData. The adapter reports taps back through
 * onItemStatusClick, which pins or unpins while editing, and onItemRootClick, which opens a screen
 * when not editing. The title-bar button toggles edit mode, and leaving edit mode posts the pinned
 * set to the server; both requests share one callback pair, told apart by request code, and
 * opening space binding first checks camera and storage permission, then runs a code scan whose
 * result goes to SpaceBindActivity.
 */
package neat.com.lotapp.refactor.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import neat.com.lotapp.refactor.adapter.AllFunctionAdapter;
import neat.com.lotapp.refactor.bean.AllFunctionBean;
import neat.com.lotapp.refactor.bean.EventIdentity;
import neat.com.lotapp.refactor.bean.ItemFunctionBean;
import neat.com.lotapp.refactor.bean.MoreFunctionListBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own click listener, adapter listener, HTTP callback and permission callback, so
 * every result comes back to a method of this activity working on the one shared dataList.
 */
public class AllFunctionActivity extends BaseActivity implements View.OnClickListener, AllFunctionAdapter.OnItemStatusClickListener, OkHttpUtils.HttpCallBack, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "AllFunctionActivity";
    private RecyclerView rv_all;
    private AllFunctionAdapter adapter;
    /**
     * Section list shown by the adapter. After loading, index 0 is the home section and indexes 1,
     * 2 and 3 are the project, patrol and maintenance sections. Each item's fatherPostion and
     * childPostion point into this list, and home copies point at their source item.
     */
    private ArrayList<AllFunctionBean> dataList;
    private TextView tv_save;
    /**
     * Both permissions must be held before the scanner starts; the same array is checked again
     * after returning from the settings screen.
     */
    String[] PERMS = { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private Loading loading;
    /**
     * While true, item taps only pin or unpin and never navigate. The flag also decides whether
     * the title-bar button enters editing or saves.
     */
    private boolean isEditStatus = false;//是否是编辑状态
    /**
     * Request code that identifies the scanner's result in onActivityResult.
     */
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;
    /**
     * Request code handed to EasyPermissions when asking for PERMS; it is not checked again later
     * because this is the only permission request made here.
     */
    int PERMISSION_STORAGE_CODE = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_function);
        initView();

        // The list starts empty and is filled only when this request succeeds, so initView must
        // run first to create loading, dataList and the adapter.
        requestMoreFunctionList();
    }

    private void initView() {
        loading = new Loading(this);
        // Not cancelable, so the dialog stays up until requestSuccess or requestFail dismisses it.
        loading.setCancelable(false);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("全部功能");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_save = findViewById(R.id.tv_save);
        tv_save.setText("编辑");
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(this);
        rv_all = findViewById(R.id.rv_all);
        rv_all.setLayoutManager(new LinearLayoutManager(this));
        dataList = new ArrayList<>();
        // The adapter is given dataList; every later change in this class is made to dataList and
        // followed by notifyDataSetChanged.
        adapter = new AllFunctionAdapter(this, dataList);
        adapter.setOnItemStatusClickListener(this);
        rv_all.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // The button reads "编辑" outside edit mode and "保存" inside it. Pressing it while editing
        // leaves edit mode and saves; pressing it otherwise only enters edit mode.
        if (view.getId() == R.id.tv_save) {
            //编辑状态
            if (isEditStatus) {
                tv_save.setText("编辑");
                isEditStatus = false;
                switchDataStatus(false);
                // The save request reads only section 0, so hiding the marks first does not change
                // what is posted.
                requestEditWorkbench();
            } else {
                tv_save.setText("保存");
                isEditStatus = true;
                switchDataStatus(true);
            }
        }
    }

    /**
     * 切换数据点击状态
     */
    private void switchDataStatus(boolean isShowMark) {
        // Sets which items show their tap mark. In edit mode, every home item gets a mark so it
        // can be removed, while in the other sections only items not yet pinned (isTop false) get
        // one, so a pinned function offers no second pin. Leaving edit mode clears every mark.
        // Example: with project items A (pinned) and B, entering edit mode marks B and the copy of
        // A in section 0, but not A itself.
        Log.e(TAG, "switchDataStatus: " + dataList.size());
        for (int i = 0; i < dataList.size(); i++) {
            AllFunctionBean allFunctionBean = dataList.get(i);
            // Index 0 is the home section that setAllFunctionData inserts at the front.
            if (i == 0) {
                for (int i1 = 0; i1 < allFunctionBean.itemList.size(); i1++) {
                    allFunctionBean.itemList.get(i1).isShowMark = isShowMark;
                }
            } else {
                for (int i1 = 0; i1 < allFunctionBean.itemList.size(); i1++) {
                    if (isShowMark) {
                        //tag为true不显示加号
                        if (allFunctionBean.itemList.get(i1).isTop) {
                            allFunctionBean.itemList.get(i1).isShowMark = false;
                        } else {
                            allFunctionBean.itemList.get(i1).isShowMark = true;
                        }
                    } else {
                        allFunctionBean.itemList.get(i1).isShowMark = false;
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * Handles a tap on an item's mark; postion is the index of the section the item sits in. In
     * section 0 it unpins: the home copy is removed, and its fatherPostion and childPostion locate
     * the source item, which gets its mark back and loses isTop. In any other section it pins by
     * appending a copy to section 0. Home must keep between one and four items; this is checked
     * before each change, so a refused tap changes nothing and only shows a toast.
     */
    @Override
    public void onItemStatusClick(ItemFunctionBean itemFunctionBean, int postion) {
        if (postion == 0) {
            if (dataList.get(0).itemList.size() == 1) {
                T.showShort(this, "首页至少一个");
                return;
            }
            dataList.get(0).itemList.remove(itemFunctionBean);
            // Example: a copy of the third patrol item has fatherPostion 2 and childPostion 2, so
            // this resets dataList.get(2).itemList.get(2). These indexes stay valid because this
            // class adds and removes items only in section 0.
            dataList.get(itemFunctionBean.fatherPostion).itemList.get(itemFunctionBean.childPostion).isShowMark = true;
            dataList.get(itemFunctionBean.fatherPostion).itemList.get(itemFunctionBean.childPostion).isTop = false;
        } else {
            if (dataList.get(0).itemList.size() >= 4) {
                T.showShort(this, "首页最多4个");
                return;
            }
            // The copy keeps its source's section index and child index so unpinning can find the
            // source again. isShowMark is true so the new home item can be removed while editing
            // continues.
            ItemFunctionBean newMenuBean = new ItemFunctionBean();
            newMenuBean.isTop = true;
            newMenuBean.title = itemFunctionBean.title;
            newMenuBean.isShowMark = true;
            newMenuBean.fatherPostion = postion;
            newMenuBean.childPostion = itemFunctionBean.childPostion;
            newMenuBean.icon = itemFunctionBean.icon;
            newMenuBean.fuctionId = itemFunctionBean.fuctionId;
            newMenuBean.styleId = itemFunctionBean.styleId;
            newMenuBean.type = itemFunctionBean.type;
            newMenuBean.child = itemFunctionBean.child;
            dataList.get(0).itemList.add(newMenuBean);
            // The source is marked as pinned and its mark is hidden so the same item cannot be
            // pinned twice.
            dataList.get(postion).itemList.get(itemFunctionBean.childPostion).isShowMark = false;
            dataList.get(postion).itemList.get(itemFunctionBean.childPostion).isTop = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the screen for a function, chosen by its styleId; an unlisted styleId does nothing.
     * While editing, the method returns before any branch runs, so taps in edit mode open nothing.
     */
    @Override
    public void onItemRootClick(ItemFunctionBean itemFunctionBean, int postion) {
        String styleId = itemFunctionBean.styleId;
        Log.e(TAG, "onItemRootClick: " + styleId);

        Intent intent = new Intent();
        if (isEditStatus) return;
        // The four alarm-log styleIds pass different eventType values (1, 2, 3, 4) to
        // AlarmLogActivitys.
        if (styleId.equals("warn_log")) {
            go2AlarmLog(1);

        } else if (styleId.equals("warn_log_fire")) {
            go2AlarmLog(2);

        } else if (styleId.equals("warn_log_fault")) {
            go2AlarmLog(3);

        } else if (styleId.equals("warn_log_alarm")) {
            go2AlarmLog(4);

        } else if (styleId.equals("device_manager")) {
            go2DeviceManager(itemFunctionBean);

        } else if (styleId.equals("electric")) {
            go2Alectric(itemFunctionBean);

        } else if (styleId.equals("equipment_maintenance_debug")) {
            intent.setClass(this, DeviceDebugActivity.class);
            startActivity(intent);

        } else if (styleId.equals("equipment_maintenance_spatial")) {
            // Space binding works by scanning a code, so the camera and storage permissions are
            // checked first. If either is missing, EasyPermissions asks for it, and
            // onPermissionsGranted starts the scan later.
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                startScan();
            } else {
                EasyPermissions.requestPermissions(this, "请授予权限，否则影响部分使用功能", PERMISSION_STORAGE_CODE, PERMS);
            }

        } else if (styleId.equals("patrol_trouble_submit")) {
            intent.setClass(this, InspectionWarningReportActivity.class);
            intent.putExtra(InspectionWarningReportActivity.HasArrow, false);
            startActivity(intent);

        } else if (styleId.equals("patrol_point_bind")) {
            intent.setClass(this, InspectionBindActivity.class);
            startActivity(intent);

        } else if (styleId.equals("patrol_trouble_confirm")) {
            intent.setClass(this, InspectionTroubleConfirmActivity.class);
            startActivity(intent);

        } else if (styleId.equals("patrol_msg_alert")) {
            intent.setClass(this, InspectionMessageActivity.class);
            startActivity(intent);

        } else if (styleId.equals("patrol_task")) {
            intent.setClass(this, InspectionTaskActivity.class);
            startActivity(intent);

        } else if (styleId.equals("patrol_instance_patrol")) {
            intent.setClass(this, InspectionSwiperChoseActivity.class);
            startActivity(intent);

        } else if (styleId.equals("patrol_task_history")) {
            intent.setClass(this, InspectionHistoryActivity.class);
            startActivity(intent);

        } else if (styleId.equals("patrol_trouble_point")) {
            intent.setClass(this, InspectionHiddenPointActivity.class);
            startActivity(intent);
        } else if (styleId.equals("maintenance_plan")) {
            intent.setClass(this, MaintenancePlanActivity.class);
            startActivity(intent);
        } else if (styleId.equals("maintenance_history")) {
            intent.setClass(this, MaintenanceHistoryActivity.class);
            startActivity(intent);
        } else if (styleId.equals("maintenance_order")) {
            intent.setClass(this, MaintenanceOrderActivity.class);
            startActivity(intent);
        } else if (styleId.equals("maintenance_msg_alert")) {
            intent.setClass(this, MaintenanceMessage.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the gateway statistics screen with a MenuModel built here: category 0, a fixed name
     * and description, and the tapped item's styleId. The extra uses the key that
     * DeviceListActivity defines.
     */
    private void go2Alectric(ItemFunctionBean itemFunctionBean) {
        Intent intent = new Intent(this, QureyStatsGatewayActivity.class);
        MenuResult.MenuModel menuModel = new MenuResult.MenuModel();
        menuModel.category_id = 0;
        menuModel.name_str = "用电安全系统";
        menuModel.styleId = itemFunctionBean.styleId;
        menuModel.description_str = "用电安全系统";
        intent.putExtra(DeviceListActivity.MenuModel, menuModel);
        startActivity(intent);
    }

    /**
     * Converts each child entry the server sent with the device-manager function into a MenuModel,
     * keeping their order, and passes the list under MENU_ARR. With no children, the list sent is
     * empty.
     */
    private void go2DeviceManager(ItemFunctionBean itemFunctionBean) {
        ArrayList<MenuResult.MenuModel> menuModels = new ArrayList<>();
        Intent intent = new Intent(this, DeviceManagerHomeActivitys.class);
        for (int i1 = 0; i1 < itemFunctionBean.child.size(); i1++) {
            MoreFunctionListBean.ResultBean.HomeFuctionListBean.ChildBean child = itemFunctionBean.child.get(i1);
            MenuResult.MenuModel model = new MenuResult.MenuModel();
            model.name_str = child.getName();
            model.styleId = child.getStyleId();
            model.description_str = child.getName();
            model.sequence = child.getSequence();
            model.model = child.getModel();
            model.tag = child.getTag();
            menuModels.add(model);
        }
        //跳转设备管理页面
        intent.putExtra(DeviceManagerHomeActivitys.MENU_ARR, menuModels);
        startActivity(intent);
    }

    /**
     * The value is sent under the extra key "eventType".
     */
    private void go2AlarmLog(int eventType) {
        Intent intent = new Intent(this, AlarmLogActivitys.class);
        intent.putExtra("eventType", eventType);
        startActivity(intent);
    }

    //编辑工作台请求
    public void requestEditWorkbench() {
        // Posts the home section as it stands, in display order, for the current identity. The
        // body has the shape
        // {"moduleInfoList":[{"moduleId":fuctionId,"type":type},...],"identityId":...}, so two
        // pinned items give two array entries in the same order as section 0. The answer arrives
        // in requestSuccess or requestFail under EDITWORKBENCH_URL.
        loading.show();
        JSONObject jsonBody = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            ArrayList<ItemFunctionBean> itemList = dataList.get(0).itemList;
            for (ItemFunctionBean bean : itemList) {
                String fuctionId = bean.fuctionId;
                String type = bean.type;
                JSONObject object = new JSONObject();
                object.put("moduleId", fuctionId);
                object.put("type", type);
                array.put(object);
            }
            jsonBody.put("moduleInfoList", array);
            jsonBody.put("identityId", SPUtil.getString(SpKey.CURRENTIDENTITYID));
            OkHttpUtils.getInstance().doHttpPostBody(HttpConstant.EDITWORKBENCH_URL, jsonBody.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //首页全部功能请求
    public void requestMoreFunctionList() {
        // Sends the stored token as a query parameter. The result reaches requestSuccess under
        // GETMOREFUNCTIONLIST_URL, where setAllFunctionData builds all the sections.
        loading.show();
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN));
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GETMOREFUNCTIONLIST_URL, params, this);
    }

    /**
     * Both requests use this callback. The constant passed when sending comes back as requestCode
     * and picks the branch. The loading dialog is closed first for either request.
     */
    @Override
    public void requestSuccess(int requestCode, String content) {
        loading.dismiss();
        if (requestCode == HttpConstant.GETMOREFUNCTIONLIST_URL) {
            Gson gson = new Gson();
            // Parses the whole response into MoreFunctionListBean; only its result part is used.
            MoreFunctionListBean moreFunctionListBean = gson.fromJson(content, MoreFunctionListBean.class);
            MoreFunctionListBean.ResultBean result = moreFunctionListBean.getResult();
            setAllFunctionData(result);

        } else if (requestCode == HttpConstant.EDITWORKBENCH_URL) {
            T.showShort(this, "修改成功");
            // Once the server accepts the new pinned set, an EventIdentity is posted on the
            // default EventBus for its subscribers.
            EventBus.getDefault().post(new EventIdentity());
        }


    }

    /**
     * Builds dataList from the server result. Only entries of otherFuctionList become items. An
     * entry counts as pinned (isTop) when homeFuctionList contains it, as judged by List.contains
     * and the bean's equals. Each entry is sorted into a section and given an icon according to
     * its styleId, and an entry with an unknown styleId is dropped. Every pinned item is then
     * copied into a new home section inserted at index 0.
     */
    private void setAllFunctionData(MoreFunctionListBean.ResultBean result) {
        List<MoreFunctionListBean.ResultBean.HomeFuctionListBean> homeFuctionList = result.getHomeFuctionList();
        List<MoreFunctionListBean.ResultBean.HomeFuctionListBean> otherFuctionList = result.getOtherFuctionList();

        AllFunctionBean allFunctionBean0 = new AllFunctionBean();
        allFunctionBean0.title = "项目管理";
        AllFunctionBean allFunctionBean1 = new AllFunctionBean();
        allFunctionBean1.title = "巡检管理";
        AllFunctionBean allFunctionBean2 = new AllFunctionBean();
        allFunctionBean2.title = "维保管理";

        ArrayList<ItemFunctionBean> itemProjectList = new ArrayList<>();
        ArrayList<ItemFunctionBean> itempatrolList = new ArrayList<>();
        ArrayList<ItemFunctionBean> itemMaintenanceList = new ArrayList<>();

        for (int i = 0; i < otherFuctionList.size(); i++) {
            MoreFunctionListBean.ResultBean.HomeFuctionListBean homeFuctionListBean = otherFuctionList.get(i);
            String styleId = homeFuctionListBean.getStyleId();
            ItemFunctionBean functionBean = new ItemFunctionBean();
            functionBean.isShowMark = false;
            functionBean.isTop = homeFuctionList.contains(homeFuctionListBean);
            functionBean.title = homeFuctionListBean.getFunctionName();
            functionBean.styleId = homeFuctionListBean.getStyleId();
            functionBean.fuctionId = homeFuctionListBean.getFuctionId();
            functionBean.type = homeFuctionListBean.getType();
            functionBean.child = homeFuctionListBean.getChild();

            if (styleId.equals("warn_log")) {
                functionBean.icon = R.mipmap.icon_warn_log;
                itemProjectList.add(functionBean);

            } else if (styleId.equals("warn_log_fire")) {
                functionBean.icon = R.mipmap.icon_fun_fire;
                itemProjectList.add(functionBean);
            } else if (styleId.equals("warn_log_fault")) {
                itemProjectList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_fault;
            } else if (styleId.equals("warn_log_alarm")) {
                itemProjectList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_alarm;
            } else if (styleId.equals("device_manager")) {
                itemProjectList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_manage;
            } else if (styleId.equals("electric")) {
                itemProjectList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_yd;
            } else if (styleId.equals("equipment_maintenance_debug")) {
                itemProjectList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_ts;
            } else if (styleId.equals("equipment_maintenance_spatial")) {
                itemProjectList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_bind;
            } else if (styleId.equals("patrol_trouble_submit")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_yhsb;
            } else if (styleId.equals("patrol_point_bind")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_bind;
            } else if (styleId.equals("patrol_trouble_confirm")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_yhqr;
            } else if (styleId.equals("patrol_msg_alert")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_xxtz;
            } else if (styleId.equals("patrol_task")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_xjrw;
            } else if (styleId.equals("patrol_instance_patrol")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_xunjian;
            } else if (styleId.equals("patrol_task_history")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_lishi;
            } else if (styleId.equals("patrol_trouble_point")) {
                itempatrolList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_xjdw;
            } else if (styleId.equals("maintenance_plan")) {
                //维保管理
                itemMaintenanceList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_xjrw;
            } else if (styleId.equals("maintenance_history")) {
                itemMaintenanceList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_wbjh;
            } else if (styleId.equals("maintenance_order")) {
                itemMaintenanceList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_wbgd;
            } else if (styleId.equals("maintenance_msg_alert")) {
                itemMaintenanceList.add(functionBean);
                functionBean.icon = R.mipmap.icon_fun_xxtz;
            }
        }
        // Section indexes are 1, 2 and 3, not 0 to 2, because the home section is inserted at
        // index 0 further down and moves these three sections up by one. Example: the third patrol
        // item gets fatherPostion 2 and childPostion 2, and after the insert,
        // dataList.get(2).itemList.get(2) is that item.
        for (int i = 0; i < itemProjectList.size(); i++) {
            ItemFunctionBean itemFunctionBean = itemProjectList.get(i);
            itemFunctionBean.fatherPostion = 1;
            itemFunctionBean.childPostion = i;
        }
        for (int i = 0; i < itempatrolList.size(); i++) {
            ItemFunctionBean itemFunctionBean = itempatrolList.get(i);
            itemFunctionBean.fatherPostion = 2;
            itemFunctionBean.childPostion = i;
        }
        for (int i = 0; i < itemMaintenanceList.size(); i++) {
            ItemFunctionBean itemFunctionBean = itemMaintenanceList.get(i);
            itemFunctionBean.fatherPostion = 3;
            itemFunctionBean.childPostion = i;
        }
        allFunctionBean0.itemList = itemProjectList;
        allFunctionBean1.itemList = itempatrolList;
        allFunctionBean2.itemList = itemMaintenanceList;
        // These sections are appended to what dataList already holds. On the first load it is
        // empty, so they sit at indexes 0 to 2 until the insert below.
        dataList.add(allFunctionBean0);
        dataList.add(allFunctionBean1);
        dataList.add(allFunctionBean2);

        //设置首页数据
        AllFunctionBean homeBean = new AllFunctionBean();
        homeBean.title = "首页功能";
        ArrayList<ItemFunctionBean> itemTopList = new ArrayList<>();
        // Home copies are collected section by section in list order, so pinned project items come
        // first, then patrol, then maintenance. Each copy is a new object, so its mark can differ
        // from its source's.
        for (int i = 0; i < dataList.size(); i++) {
            AllFunctionBean allFunctionBean = dataList.get(i);
            for (int i1 = 0; i1 < allFunctionBean.itemList.size(); i1++) {
                ItemFunctionBean item = allFunctionBean.itemList.get(i1);
                if (item.isTop) {
                    ItemFunctionBean itemFunctionBean = new ItemFunctionBean();
                    itemFunctionBean.isShowMark = false;
                    itemFunctionBean.isTop = true;
                    itemFunctionBean.icon = item.icon;
                    itemFunctionBean.childPostion = item.childPostion;
                    itemFunctionBean.fatherPostion = item.fatherPostion;
                    itemFunctionBean.title = item.title;
                    itemFunctionBean.styleId = item.styleId;
                    itemFunctionBean.fuctionId = item.fuctionId;
                    itemFunctionBean.type = item.type;
                    itemFunctionBean.child = item.child;
                    itemTopList.add(itemFunctionBean);
                }
            }
        }
        homeBean.itemList = itemTopList;
        // Inserting at 0 shifts the three sections to indexes 1, 2 and 3, which matches the
        // fatherPostion values set above.
        dataList.add(0, homeBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * For either request, this closes the loading dialog and shows the errorCode text from the
     * HTTP layer as a short toast.
     */
    @Override
    public void requestFail(int requestCode, int httpCode, String errorCode) {
        loading.dismiss();
        T.showShort(this, errorCode);

    }


    /**
     * Starts HMS Scan Kit's default scanning screen; its result comes back to onActivityResult
     * under REQUEST_CODE_SCAN_DEFAULT_MODE.
     */
    private void startScan() {
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_DEFAULT_MODE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                0).create());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With null data nothing is opened, whatever the request code.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_DEFAULT_MODE) {
            // The raw text of the scanned code, originalValue, is passed to SpaceBindActivity as
            // the "code" extra.
            HmsScan result = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            String originalValue = result.originalValue;
            Log.e(TAG, "onActivityResult: " + originalValue);
            Intent intent = new Intent(this, SpaceBindActivity.class);
            intent.putExtra("code", originalValue);
            startActivity(intent);
        } else if (requestCode == 16061) {
            // returning from the app settings screen opened by AppSettingsDialog
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                startScan();
            } else {
                T.showShort(this, "权限申请失败,功能无法使用");
            }
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts the scan as soon as the permissions are granted; requestCode is not checked because
     * PERMISSION_STORAGE_CODE is the only permission request made here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startScan();
    }

    /**
     * Shows a dialog that leads to the app settings screen. Returning from that screen is handled
     * in onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        new AppSettingsDialog.Builder(this).setTitle("权限拒绝").setRationale("请授予权限，否则影响部分使用功能").build().show();
    }
}
