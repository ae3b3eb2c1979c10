/*
 * Shows a paged list of the sub-devices under one host device, loaded from
 * GetSignalListForMobile_URL, with pull-to-refresh, load-more and a line-sync command. onCreate
 * reads the menu model and host id from the intent, registers with EventBus, builds the views and
 * loads page 1. Every reply comes back through requestSuccess or requestFail, keyed by the request
 * constant. The shared pageIndex and isRefresh fields decide how a reply is merged: refresh paths
 * reset to page 1 and replace dataList, load-more advances the page and appends, and a failed
 * load-more steps the page back.
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.NewSubDeviceListAdapter;
import neat.com.lotapp.bean.RefreshDeviceSwitchBean;
import neat.com.lotapp.bean.SubListBean;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSubDeviceListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, OkHttpUtils.HttpCallBack {
    private static final String TAG = "NewSubDeviceListActivity";
    /**
     * Intent extra keys callers must use. MenuModel carries a serializable MenuResult.MenuModel
     * whose model and category_id drive the requests and the title. DeviceId is the host device
     * id, sent as "id" and "equipmentID".
     */
    public static String MenuModel = "MenuModel";
    public static String DeviceId = "DeviceId";
    public static String EnteId = "EnteId";
    private ImageView iv_right;

    private MenuResult.MenuModel menuModel;

    private SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list, which is changed in place with clear/addAll followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private ArrayList<SubListBean.ResultBean.DataBean> dataList = new ArrayList<>();
    private String currentHostId;
    private String currentEntId;

    private RecyclerView rv_list;
    private NewSubDeviceListAdapter adapter;

    private Loading loading;
    private TextView tv_title;

    private ImageView iv_syn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sub_device_list);

        menuModel = (MenuResult.MenuModel) getIntent().getSerializableExtra(MenuModel);
        currentHostId = getIntent().getStringExtra(DeviceId);
        currentEntId = getIntent().getStringExtra(EnteId);
        // Registered here and unregistered in onDestroy, so RefreshDeviceSwitchBean events reload
        // the list only while this screen exists.
        EventBus.getDefault().register(this);

        initView();
        // The first load counts as a refresh, so a successful reply clears the list and finishes
        // the header rather than the footer.
        isRefresh = true;

        loading.show();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        loading = new Loading(this);
        loading.setCancelable(false);

        iv_right = (ImageView) findViewById(R.id.iv_right);
        iv_right.setOnClickListener(this);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(waterDropHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(classicsFooter);

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });

        tv_title = (TextView) findViewById(R.id.tv_title);

        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewSubDeviceListAdapter(this, dataList);
        adapter.bindToRecyclerView(rv_list);
        adapter.setOnItemClickListener(this);
        // Shown whenever dataList is empty, for example when page 1 comes back with no rows.
        adapter.setEmptyView(R.layout.listview_empty_view);
        rv_list.setAdapter(adapter);

        iv_syn = (ImageView) findViewById(R.id.iv_syn);
        iv_syn.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Only category 50 gets this title, and it is the only place iv_syn is made visible, so
        // the sync action is reachable only there.
        if (menuModel.category_id == 50) {
            tv_title.setText("用电网关首页");
            iv_syn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * pageIndex is 1-based and is sent as-is; together with isRefresh it tells requestSuccess
     * whether to replace or append.
     */
    int pageIndex = 1;
    boolean isRefresh = true;

    /**
     * Requests one page of 10 rows for the host. The pageSize of 10 must match the "fewer than 10"
     * last-page test in requestSuccess.
     */
    private void loadData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("model", menuModel.model);
        httpParams.put("id", currentHostId);
        httpParams.put("orderByColumn", 9);
        httpParams.put("isDescOrder", true);
        httpParams.put("pageIndex", pageIndex);
        httpParams.put("pageSize", 10);
        httpParams.put("isDeviceLevel", 2);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GetSignalListForMobile_URL, httpParams, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        pageIndex++;
        loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubListBean.ResultBean.DataBean dataBean = dataList.get(position);

        Intent intent = new Intent(this, DeviceDetailActivity.class);
        intent.putExtra(DeviceDetailActivity.DeviceId, dataBean.getId());
        intent.putExtra(DeviceDetailActivity.HostDeviceId, currentHostId);
        menuModel.category_id = 51;
        intent.putExtra(DeviceDetailActivity.MenuModel, menuModel);
        intent.putExtra("childModel", dataBean.getModel());
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_syn:
                // The first argument becomes commandType and the second commandValue in the posted
                // request.
                requestDownCommandForMobile(2, 4);
                break;

            case R.id.iv_right:
                Intent intent_par = new Intent(this, DeviceDetailActivity.class);
                intent_par.putExtra(DeviceDetailActivity.DeviceId, currentHostId);
                intent_par.putExtra(DeviceDetailActivity.MenuModel, menuModel);
                menuModel.category_id = 50;
                startActivity(intent_par);
                break;
        }
    }

    @Override
    public void requestSuccess(int what, String success) {
        loading.dismiss();
        switch (what) {
            case HttpConstant.GetSignalListForMobile_URL:
                SubListBean subListBean = new Gson().fromJson(success, SubListBean.class);
                List<SubListBean.ResultBean.DataBean> result = subListBean.getResult().getData();
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    dataList.clear();
                } else
                    refreshLayout.finishLoadMore(true);

                if (result.size() < 10) {
                    refreshLayout.setNoMoreData(true);
                }
                dataList.addAll(result);
                adapter.notifyDataSetChanged();
                break;

            case HttpConstant.DownCommandForMobile_URL:
                T.showShort(NewSubDeviceListActivity.this, "线路同步指令下发成功!请稍后刷新列表查看");
                break;
        }
    }

    @Override
    public void requestFail(int what, int errorCode, String message) {
        loading.dismiss();
        switch (what) {
            case HttpConstant.GetSignalListForMobile_URL:
                if (isRefresh)
                    refreshLayout.finishRefresh(false);
                else {
                    refreshLayout.finishLoadMore(false);
                    pageIndex--;
                }
                break;
        }
        T.showShort(NewSubDeviceListActivity.this, message);
    }

    /**
     * Delivered on the main thread. It reloads from page 1 exactly like a pull-to-refresh, but
     * without showing the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDeviceSwitchBean refreshDeviceSwitchBean) {
        isRefresh = true;
        pageIndex = 1;
        loadData();
    }

    /**
     * Posts a device-level command for the host with isDeviceLevel 1, unlike the list query, which
     * uses 2. Success shows a toast and does not reload the list.
     */
    private void requestDownCommandForMobile(int lineId, int type) {
        loading.setMessage("正在下发");
        loading.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("isDeviceLevel", 1);
        httpParams.put("model", menuModel.model);
        httpParams.put("commandType", lineId);
        httpParams.put("commandValue", type);
        httpParams.put("equipmentID", currentHostId);
        OkHttpUtils.getInstance().doHttpPost(HttpConstant.DownCommandForMobile_URL, httpParams, this);
    }

}
