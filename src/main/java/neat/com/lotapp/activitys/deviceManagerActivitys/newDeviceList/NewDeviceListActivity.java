/*
 * Shows a paged, filterable list of relays or devices under one parent id, with total, fault and
 * normal counts above it. Startup sends two separate requests, one for the counts and one for the
 * type and status filter tree. The filter tree's success fills devTypeId and statusId and only
 * then asks for page 1 of the list, so the first list request follows the tree. All three requests
 * report back through requestSuccess or requestFail, told apart by the int url constant. Filter
 * changes, search and pull-to-refresh go through refreshData, which restarts at page 1, while
 * load-more appends the next page.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys.newDeviceList;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.adaptes.NewDeviceListAdapter;
import neat.com.lotapp.bean.Device8180StatusBean;
import neat.com.lotapp.bean.DeviceStatusBean;
import neat.com.lotapp.bean.NewDeviceListBean;
import neat.com.lotapp.bean.Refresh8180Bean;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewDeviceListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OkHttpUtils.HttpCallBack, InspectionSearchInterface, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "NewDeviceListActivity";
    /**
     * Intent extra keys read in onCreate; the same keys are used when this activity starts itself
     * one level down or opens DeviceDetailActivity, so both sides must agree on them.
     */
    public static String DeviceId = "DeviceId";
    public static String IsDeviceLevel = "isDeviceLevel";

    public static String MenuModel = "MenuModel";

    //    公用
    private String isDeviceLevel;         //1-查查站点 2-查中继点 3-查设备
    /**
     * Parent id from the intent; sent as id in the list request and as equipId in the counts
     * request, and passed on unchanged by the details button.
     */
    private String currentHostId;
    /**
     * Menu model from the intent; its model field goes into every request, and its category_id is
     * overwritten per level (44, 54 or 45) before it is passed to the next screen.
     */
    private MenuResult.MenuModel model;


    private SearchBar top_search_view;
    private TextView tv_search_count;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_fault_top;
    private LinearLayout ll_normal_top;
    private ImageView iv_details;
    private Loading loading;
    private TextView tv_total_count;
    private TextView tv_fault_count;
    private TextView tv_normal_count;


    //    设备列表
    private RecyclerView rv_list;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced by a new list object.
     */
    private ArrayList<NewDeviceListBean.ResultBean.DataBean> dataList;
    private NewDeviceListAdapter adapter;
    private TextView tv_device_type;
    private TextView tv_device_status;
    private TextView tv_warn_type;


    /**
     * isTypeIndex indexes resultStatus and isStatusIndex indexes that entry's children; the status
     * index is reset to 0 on every type change so it cannot point past a shorter child list.
     * pageIndex starts at 1.
     */
    int isTypeIndex = 0, isStatusIndex = 0, pageIndex = 1;
    /**
     * Filter values sent with each list request; flagId -1 is what the first warn popup entry maps
     * to.
     */
    String statusId = "-1", devTypeId = "-1", flagId = "-1";
    /**
     * true makes the next list response clear dataList and finish the refresh header; false
     * appends and finishes the load-more footer.
     */
    boolean isRefresh = true;
    /**
     * Type and status filter tree from the status type request; null until that request succeeds.
     */
    private List<DeviceStatusBean.ResultBean> resultStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_device_list);
        // Paired with the unregister in onDestroy, so Refresh8180Bean events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        /**
         * @param isDeviceLevel     1-查查站点 2-查中继点 3-查设备
         */
        currentHostId = getIntent().getStringExtra(DeviceId);
        // The level and model must be present in the intent: initView and the request builders
        // call equals on the level and read model fields without null checks.
        isDeviceLevel = getIntent().getStringExtra(IsDeviceLevel);
        model = (MenuResult.MenuModel) getIntent().getSerializableExtra(MenuModel);
        Log.e(TAG, "onCreate:isDeviceLevel： ” " + isDeviceLevel);
        initView();
        // Filters stay hidden and the dialog stays up until the status type response arrives.
        showSuccesseUI(false);
        loading.show();
        requestStatusDeviceNum();
        requestStatusType();
        readDeviceJson();

    }

    /**
     * Runs on the main thread. A level 3 screen closes itself on a level 2 event instead of
     * reloading; otherwise counts and the filter tree are fetched again, and the tree's success
     * reloads page 1 with the current type and status indexes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(Refresh8180Bean refresh8180Bean) {
        if (refresh8180Bean.getIsDeviceLevel() == 2 && isDeviceLevel.equals("3")) {
            finish();
            return;
        }

        showSuccesseUI(false);
        loading.show();
        requestStatusDeviceNum();
        requestStatusType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按搜索词、类型、状态和预警级别分页查询设备列表
     */
    private void requestDeviceList() {
        // The search text is read from the bar on every request, so load-more pages keep the
        // current query.
        String key = top_search_view.mEditText.getText().toString().trim();
        HttpParams params = new HttpParams();
        // Ten rows per page; onLoadMore raises pageIndex by one for each further page.
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "10");
        params.put("id", currentHostId);
        params.put("searchText", key);
        params.put("model", model.model);
        params.put("statusId", statusId);//当前状态

        params.put("devTypeId", devTypeId);//设备类型

        params.put("flag", flagId);
        params.put("isDeviceLevel", isDeviceLevel);
        params.put("token", NetHandle.getInstance().TOKEN);
        // The answer arrives in requestSuccess under GET_DEVICE_LIST_URL, where isRefresh, set by
        // the caller first, decides whether it replaces or extends dataList.
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GET_DEVICE_LIST_URL, params, this);
    }

    /**
     * Fetches the type tree whose children are statuses; its success shows the filters and starts
     * page 1 of the list.
     */
    private void requestStatusType() {
        HttpParams params = new HttpParams();
        params.put("model", model.model);
        params.put("isDeviceLevel", isDeviceLevel);
        params.put("token", NetHandle.getInstance().TOKEN);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GET_STATUS_TYPE_URL, params, this);
    }

    /**
     * Fetches total, fault and normal counts for the parent; the response is handled in
     * handleStatusDeviceNum.
     */
    private void requestStatusDeviceNum() {
        HttpParams params = new HttpParams();
        params.put("equipId", currentHostId);
        params.put("model", model.model);
        params.put("isDeviceLevel", isDeviceLevel);
        params.put("token", NetHandle.getInstance().TOKEN);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GET_STATUS_DEVICE_NUM_URL, params, this);
    }


    /**
     * Must run before any request is sent, since the callbacks write into these views and the
     * adapter.
     */
    private void initView() {
        ll_fault_top = (LinearLayout) findViewById(R.id.ll_fault_top);
        ll_normal_top = (LinearLayout) findViewById(R.id.ll_normal_top);
        ll_fault_top.setOnClickListener(this);
        ll_normal_top.setOnClickListener(this);
        tv_warn_type = (TextView) findViewById(R.id.tv_warn_type);
        tv_warn_type.setOnClickListener(this);


        tv_search_count = (TextView) findViewById(R.id.tv_search_count);
        loading = new Loading(this);
        loading.setCancelable(false);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

//        公用
        top_search_view = findViewById(R.id.top_search_view);
        top_search_view.setmSearchInterface(this);
        tv_total_count = (TextView) findViewById(R.id.tv_total_Count);
        //        设备状态计数
        tv_fault_count = (TextView) findViewById(R.id.tv_fault_count);
        tv_fault_count.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fault_count.getPaint().setAntiAlias(true);
        tv_normal_count = (TextView) findViewById(R.id.tv_normal_count);
        tv_normal_count.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_normal_count.getPaint().setAntiAlias(true);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        TextView tv_title = findViewById(R.id.tv_title);
        // Title and category depend on the level; for any other level the layout's title and the
        // incoming category_id are kept.
        if (isDeviceLevel.equals("2")) {
            tv_title.setText("中继列表");
            model.category_id = 44;
        } else if (isDeviceLevel.equals("3")) {
            tv_title.setText("器件列表");
            model.category_id = 54;
        }
        tv_device_type = (TextView) findViewById(R.id.tv_device_type);
        tv_device_status = (TextView) findViewById(R.id.tv_device_status);
        tv_device_type.setOnClickListener(this);
        tv_device_status.setOnClickListener(this);
        //  设备列表
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        iv_details = (ImageView) findViewById(R.id.iv_details);
        iv_details.setOnClickListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        dataList = new ArrayList<>();
        adapter = new NewDeviceListAdapter(this, dataList);
        adapter.setOnItemClickListener(this);
        rv_list.setAdapter(adapter);
        // The empty view shows whenever dataList is empty, including before the first page
        // arrives.
        adapter.setEmptyView(R.layout.listview_empty_view, rv_list);
    }


    @Override
    public void onClick(View view) {
        /**
         * 顶部跳转一个设备
         */
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_details:
                intent = new Intent(this, DeviceDetailActivity.class);
                // category_id is set again here because onItemClick on a level 3 screen overwrites
                // it with 45 before opening a device.
                if (isDeviceLevel.equals("3")) {
                    model.category_id = 54;
                } else if (isDeviceLevel.equals("2")) {
                    model.category_id = 44;
                }
                intent.putExtra(DeviceId, currentHostId);
                intent.putExtra(MenuModel, model);
                startActivity(intent);
                break;
            case R.id.ll_normal_top:
//                0正常，1火警，2故障
                flagId = "0";
                tv_warn_type.setText("正常");
                // Both quick filters reset type and status to index 0, so handStatusType takes
                // devTypeId and statusId from the first type before page 1 is reloaded; flags 0
                // and 2 match warn popup entries 1 and 3.
                isTypeIndex = 0;
                isStatusIndex = 0;
                handStatusType();
                loading.show();
                refreshData();
                break;
            case R.id.ll_fault_top:
                flagId = "2";
                tv_warn_type.setText("故障");
                isTypeIndex = 0;
                isStatusIndex = 0;
                handStatusType();
                loading.show();
                refreshData();
                break;
            case R.id.tv_device_type:
                // There is nothing to choose before the filter tree has loaded.
                if (resultStatus == null || resultStatus.size() == 0) return;
                List<String> device_Type = new ArrayList<>();
                for (int i = 0; i < resultStatus.size(); i++) {
                    device_Type.add(resultStatus.get(i).getName());
                }
                String[] types = device_Type.toArray(new String[device_Type.size()]);
                showPopupWindow(view, types, true);
                break;
            case R.id.tv_device_status:
                // isTypeIndex is set only from popup positions and reset to 0, so an empty
                // resultStatus is checked separately here.
                if (isTypeIndex == -1 || resultStatus == null || resultStatus.size() == 0) return;
                // Choices come from the children of the selected type; if it has none the list is
                // empty, and handStatusType has already hidden this view.
                DeviceStatusBean.ResultBean data = resultStatus.get(isTypeIndex);
                List<String> device_Type2 = new ArrayList<>();
                for (int i = 0; i < data.getChildren().size(); i++) {
                    device_Type2.add(data.getChildren().get(i).getName());
                }
                String[] types2 = device_Type2.toArray(new String[device_Type2.size()]);
                showPopupWindow(view, types2, false);
                break;

            case R.id.tv_warn_type:
                showWarnPopupWindow(view, new String[]{"全部", "正常", "火警", "故障"});
                break;
        }
    }

    /**
     * 警告级别类型
     */
    public void showWarnPopupWindow(View v, String[] types) {
        // Maps the popup position to flagId: 0 gives -1, and 1, 2 and 3 give one less than the
        // position. Type and status stay as they were.
        new XPopup.Builder(this)
                .atView(v)
                .asAttachList(types, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        tv_warn_type.setText(text);
                        tv_warn_type.setTextColor(getResources().getColor(R.color.color_bule_refactor));

//预警级别 :   0正常，1火警，2故障
                        if (position == 0) {
                            flagId = "-1";
                        } else if (position == 1) {
                            flagId = "0";
                        } else if (position == 2) {
                            flagId = "1";
                        } else if (position == 3) {
                            flagId = "2";
                        }
                        refreshData();
                    }
                })
                .show();
    }


    /**
     * isType true means the list holds types, false means statuses of the selected type; either
     * choice reloads page 1.
     */
    public void showPopupWindow(View v, String[] types, boolean isType) {
        new XPopup.Builder(this)
                .atView(v)
                .asAttachList(types, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        String string = types[position];
                        if (isType) {
                            // handStatusType then overwrites statusId with the first child's id
                            // when the chosen type has children, so the -1 set for position 0 only
                            // survives when that type has none.
                            if (position == 0) statusId = "-1";
                            isTypeIndex = position;
                            isStatusIndex = 0;
                            tv_device_type.setText(string);
                            handStatusType();
                        } else {
                            isStatusIndex = position;
                            tv_device_status.setText(string);
                            // A status choice changes only statusId; devTypeId keeps the value set
                            // for the current type.
                            statusId = resultStatus.get(isTypeIndex).getChildren().get(isStatusIndex).getId();
                        }
                        refreshData();
                    }
                })
                .show();
    }

    /**
     * On a level 2 list a row opens this same activity at level 3 with the row's id; on a level 3
     * list it opens the device detail with category_id 45. Other levels ignore clicks. position
     * indexes dataList directly because the adapter wraps that list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isDeviceLevel.equals("2")) {
            Intent intent = new Intent(this, NewDeviceListActivity.class);
            intent.putExtra(DeviceId, dataList.get(position).getId());
            intent.putExtra(MenuModel, model);
            intent.putExtra(IsDeviceLevel, "3");
            startActivity(intent);
        } else if (isDeviceLevel.equals("3")) {
            Intent intent = new Intent(this, DeviceDetailActivity.class);
            intent.putExtra(DeviceId, dataList.get(position).getId());
            model.category_id = 45;
            intent.putExtra(MenuModel, model);
            startActivity(intent);
        }
    }

    @Override
    public void requestSuccess(int url, String json) {

        // The three request kinds share this callback and are told apart by comparing the int url.
        if (url == HttpConstant.GET_STATUS_DEVICE_NUM_URL) {
            handleStatusDeviceNum(json);
        } else if (url == HttpConstant.GET_STATUS_TYPE_URL) {
            // Only this response shows the filters and requests page 1 of the list, so a failure
            // here leaves the list unrequested.
            showSuccesseUI(true);
            DeviceStatusBean deviceStatusBean = new Gson().fromJson(json, DeviceStatusBean.class);
            resultStatus = deviceStatusBean.getResult();
            handStatusType();
            refreshData();
        } else if (url == HttpConstant.GET_DEVICE_LIST_URL) {
            loading.dismiss();
            if (isRefresh) {
                refreshLayout.finishRefresh(true);
                dataList.clear();
            } else {
                refreshLayout.finishLoadMore(true);
            }
            NewDeviceListBean deviceListBean = new Gson().fromJson(json, NewDeviceListBean.class);
            // A null result still notifies the adapter, so a refresh that cleared dataList shows
            // the empty view.
            if (deviceListBean.getResult() == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            int totalCount = deviceListBean.getResult().getTotalCount();
            String count = totalCount + "";
            String countStr = "共搜索" + count + "个结果";
            SpannableString spannableString = new SpannableString(countStr);
            // The text starts with three fixed characters, so the span from 3 to 3 +
            // count.length() covers only the number: for 25 results it is 3 to 5. 33 is the value
            // of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0099BF")), 3, 3 + (count.length()), 33);
            spannableString.setSpan(new RelativeSizeSpan(1.3f), 3, 3 + (count.length()), 33);
            tv_search_count.setText(spannableString);

            List<NewDeviceListBean.ResultBean.DataBean> data = deviceListBean.getResult().getData();
            // On refresh dataList was cleared above; on load-more the rows extend the earlier
            // pages.
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * All three fields are read before any label is set, so a missing key throws JSONException and
     * leaves every count label unchanged.
     */
    private void handleStatusDeviceNum(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String totalCount = jsonObject.getJSONObject("result").getString("totalCount");
            String faultCount = jsonObject.getJSONObject("result").getString("faultCount");
            String normalCount = jsonObject.getJSONObject("result").getString("normalCount");
            tv_total_count.setText(totalCount);
            tv_fault_count.setText(faultCount);
            tv_normal_count.setText(normalCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies isTypeIndex and isStatusIndex to the filter tree, setting both labels, devTypeId and
     * statusId. With no types it hides the type filter and leaves both ids as they were; with a
     * childless type it hides the status filter and keeps the previous statusId.
     */
    private void handStatusType() {
        if (resultStatus == null || resultStatus.size() <= 0) {
            tv_device_type.setVisibility(View.GONE);
            return;
        }
        tv_device_type.setText(resultStatus.get(isTypeIndex).getName());
        List<DeviceStatusBean.ResultBean.ChildrenBean> children = resultStatus.get(isTypeIndex).getChildren();
        devTypeId = resultStatus.get(isTypeIndex).getId();
        if (children != null && children.size() > 0) {
            tv_device_status.setVisibility(View.VISIBLE);
            statusId = children.get(isStatusIndex).getId();
            tv_device_status.setText(children.get(isStatusIndex).getName());
        } else {
            tv_device_status.setVisibility(View.GONE);
        }
    }


    @Override
    public void requestFail(int url, int status, String errMsg) {
        // The dialog closes and the server message is shown for every failed request.
        loading.dismiss();
        T.showShort(this, errMsg);
        if (url == HttpConstant.GET_STATUS_TYPE_URL) {
            // The list stays unrequested until a pull-to-refresh, a search or an event.
            showSuccesseUI(false);
        } else if (url == HttpConstant.GET_DEVICE_LIST_URL) {
            if (isRefresh) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
                pageIndex--;
            }
        }
    }

    /**
     * Called with false before the filter tree arrives and with true on its success;
     * handStatusType may hide either view again right after.
     */
    private void showSuccesseUI(boolean isOK) {
        if (isOK) {
            tv_device_type.setVisibility(View.VISIBLE);
            tv_device_status.setVisibility(View.VISIBLE);
        } else {
            tv_device_type.setVisibility(View.GONE);
            tv_device_status.setVisibility(View.GONE);
        }
    }


    /**
     * 搜索设备
     */
    @Override
    public void searchAction(String keyword) {
        // Search and clear both restart at page 1; requestDeviceList picks up whatever text the
        // bar holds at that moment.
        refreshData();
    }

    @Override
    public void searchClear() {
        refreshData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads counts and page 1 but not the filter tree, so the selected type and status stay.
        requestStatusDeviceNum();
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // pageIndex is raised before the request and lowered again on failure, so a retry asks
        // for the same page.
        pageIndex++;
        requestDeviceList();
    }

    /**
     * Starting point for every new query: page 1, with isRefresh true so the response replaces the
     * list.
     */
    private void refreshData() {
        pageIndex = 1;
        isRefresh = true;
        requestDeviceList();
    }

    /**
     * Loads a bundled status table, relay statuses for level 2 and device statuses otherwise,
     * parses it and logs the name of the third child of the first entry. Lines are joined without
     * separators, which the JSON parser accepts. A missing asset, a short list or a parse error is
     * caught and only printed.
     */
    public void readDeviceJson() {
        try {
            InputStream is = null;
            //这里开始读取配置文件的操作
            if (isDeviceLevel.equals("2")) {
                is = getAssets().open("RelayStatus.json");
            } else {
                is = getAssets().open("DeviceStatus.json");
            }
            //创建字符流对象,指定UTF-8编码
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            //创建字符缓冲流对象
            BufferedReader br = new BufferedReader(isr);
            //读取数据 为了提高效率，将字符串追加到StringBuilder中
            String line;
            StringBuilder json = new StringBuilder();
            while ((line = br.readLine()) != null) {
                json.append(line);
            }
            //关流
            br.close();
            isr.close();

            //把json解析成集合对象
            Device8180StatusBean device8180StatusBean = new Gson().fromJson(json.toString(), Device8180StatusBean.class);
            Device8180StatusBean.DataBean dataBean = device8180StatusBean.getData().get(0);
            Device8180StatusBean.DataBean.ChildBean childBean = dataBean.getChild().get(2);
            Log.e(TAG, "name: " + childBean.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
