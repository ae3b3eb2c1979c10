/*
 * Shows a two-column grid of monitoring items fetched ten per page, with pull-to-refresh and
 * load-more. realTimeIndex and isRefresh are state shared between the two listeners and the single
 * callback. Refresh resets to page 1 and clears the list on success; load-more moves to the next
 * page and appends, and a failed load-more steps the page back. Tapping an item opens
 * MySuperPlayActivity with the item's HLS URL and title.
 */
package neat.com.lotapp.refactor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

import neat.com.lotapp.R;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.refactor.adapter.ActivityRealTimeAdapter;
import neat.com.lotapp.refactor.bean.RealTimeBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.refactor.util.DensityUtil;
import neat.com.lotapp.refactor.util.RealTimeItemDecoration;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

public class RealTimeActivity extends BaseActivity implements OkHttpUtils.HttpCallBack, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private Loading loading;
    private ActivityRealTimeAdapter realTimeAdapter;
    private SmartRefreshLayout refreshLayout;
    private RealTimeBean.ResultBean result;
    /**
     * 1-based number of the most recently requested page.
     */
    int realTimeIndex = 1;
    List<RealTimeBean.ResultBean.MonitoringItemsBean> dataList = new ArrayList<>();
    /**
     * Decides how the next reply is handled: true clears dataList and ends the refresh animation,
     * false appends and ends load-more. It starts true, so the first load in onCreate is treated
     * as a refresh.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time);

        initView();
        loading.show();
        requestRealTimeMonitoring();
    }

    private void initView() {

        loading = new Loading(this);
        loading.setCancelable(false);

        findViewById(R.id.iv_back).setOnClickListener((view) -> finish());
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("实时监控");
        RecyclerView recyclerView = findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is given dataList itself, so the callbacks change this list in place and
        // then call notifyDataSetChanged.
        realTimeAdapter = new ActivityRealTimeAdapter(this, dataList);
        realTimeAdapter.setOnItemClickListener(this);
        // Converts 10dp to pixels for the spacing between grid cells.
        recyclerView.addItemDecoration(new RealTimeItemDecoration(DensityUtil.dpToPx(this, 10)));
        recyclerView.setAdapter(realTimeAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        WaterDropHeader header = new WaterDropHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setProgressDrawable(null);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    private void requestRealTimeMonitoring() {
        HttpParams params = new HttpParams();
        // The token is read from preferences on every request; RLoginActivity stores it there
        // after login.
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        // For example, after two load-mores this asks for page 3 with 10 items per page.
        params.put("pageIndex", realTimeIndex, new boolean[0]);
        params.put("pageSize", 10, new boolean[0]);

        OkHttpUtils.getInstance().doHttpGet(HttpConstant.REALTIMEMONITORING_URL, params, this);
    }

    @Override
    public void requestSuccess(int path, String data) {
        loading.dismiss();
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            dataList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        Gson gson = new Gson();
        RealTimeBean realTimeBean = gson.fromJson(data, RealTimeBean.class);
        result = realTimeBean.getResult();
        // A null result stops handling after the animation has ended; on a refresh the list has
        // already been cleared by this point.
        if (result == null) {
            return;
        }
        dataList.addAll(result.getMonitoringItems());
        realTimeAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFail(int path, int status, String msg) {
        loading.dismiss();
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            // Stepping back means the next load-more asks for the same page again. For example, if
            // page 2 fails, the index returns to 1 and the next load-more requests 2 again.
            realTimeIndex--;
        }
        T.showShort(this, msg);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // dataList holds every loaded page; result only holds the latest one
        String hls = dataList.get(position).getPlayUrlObject().getHls();
        // The player receives only the HLS URL and title of the tapped item.
        Intent intent = new Intent(this, MySuperPlayActivity.class);
        intent.putExtra("url", hls);
        intent.putExtra("title", dataList.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 before requesting, so the reply replaces the list from the start.
        realTimeIndex = 1;
        isRefresh = true;
        requestRealTimeMonitoring();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Increments before the request so the reply appends the next page; requestFail undoes
        // this if the request fails.
        realTimeIndex++;
        requestRealTimeMonitoring();
    }
}
