/*
 * Lists the tasks recorded under one maintenance plan, whose planId arrives in the launching
 * Intent. It supports pull-to-refresh and load-more, and opens the handling detail for tasks that
 * have been executed. getHistoryPlanList does the first, spinner-backed load.
 * getHistoryPlanListWithRefressOrPull serves the swipe gestures. Both fill the shared mDataSource
 * list that the adapter reads, and they update currentPage and recResponseBean. The adapter
 * receives this activity as its MaintenanceHistoryPlanInterface, so a chosen task comes back
 * through startResultIntent.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanRecBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanRecResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenanceHistoryRecAdaptes;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceHistoryPlanInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.PerferencesUtil;

public class MaintenanceHistoryRecActivity extends BaseActivity implements MaintenanceHistoryPlanInterface {
    /**
     * Extra key under which MaintenanceHistoryActivity passes the selected
     * MaintenanceHistoryPlanBean.
     */
    public static String planBean = "planBean";
    ListView mListView;
    ProgressBar progressBar;
    ImageView mBackImageView;

    MaintenanceHistoryRecAdaptes mAdaptes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_history_rec);
        Intent intent = getIntent();
        if(intent.hasExtra(planBean)){
            MaintenanceHistoryPlanBean bean = (MaintenanceHistoryPlanBean) intent.getSerializableExtra(planBean);
            // Only the plan's id is kept. Without the extra, currentPlanId stays the empty string
            // and the task request is sent with it.
            currentPlanId = bean.planId;
        }
        configerUI();
        // The id must be set before this first load, and configerUI must already have found
        // progressBar and refreshLayout.
        getHistoryPlanList();
    }

    void configerUI(){
        mListView = findViewById(R.id.plan_list_view);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mListView = findViewById(R.id.plan_list_view);
        progressBar = findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        // DoubleBounce replaces the spinner's indeterminate drawable, so the loading indicator
        // uses that animation.
        progressBar.setIndeterminateDrawable(doubleBounce);
        // The activity is passed twice: once as the Context and once as the
        // MaintenanceHistoryPlanInterface callback the adapter uses to call startResultIntent.
        mAdaptes = new MaintenanceHistoryRecAdaptes(this,this, mDataSource);
        mListView.setAdapter(mAdaptes);
        //配置刷新
        refreshLayout  = findViewById(R.id.refreshLayout);
        WaterDropHeader header = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setProgressDrawable(null);//去除进度条
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh only resets the page; there is no keyword on this screen, and the plan
                // id stays fixed for the activity's life.
                currentPage = NetHandle.PageOne;
                getHistoryPlanListWithRefressOrPull(true,false);
            }
        });
        //配置加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // recResponseBean is null until a load succeeds, so load-more fails immediately
                // when nothing has been loaded.
                if(recResponseBean == null){
                    refreshlayout.finishLoadMore(false);
                    return;
                }
                // Rows still on the server. For example, a total of 12 with 10 shown gives 2, so
                // page 2 is requested; a total of 10 with 10 shown gives 0 and ends loading.
                int sub = recResponseBean.resultBean.totalCount - mDataSource.size();
                if(sub<=0){
                    refreshlayout.finishLoadMore();
                    refreshlayout.setNoMoreData(true);
                }else {
                    // The page is incremented before the request and is stepped back if it
                    // fails.
                    currentPage = currentPage +1;
                    getHistoryPlanListWithRefressOrPull(false,true);
                }
            }
        });
    }

    //获取计划下的任务列表
    void getHistoryPlanList(){
        showLoading();
        NetHandle.getInstance().getTaskListByPlanId(currentPlanId, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                recResponseBean = (MaintenanceHistoryPlanRecResponseBean) object;
                mDataSource.clear();
                mDataSource.addAll(recResponseBean.resultBean.planBeans);
                mAdaptes.notifyDataSetChanged();
                //Empty View
                if (mDataSource.size() == 0) {
                    // The empty view is attached only when the first load returns no tasks.
                    // ListView then shows it while the adapter is empty.
                    mListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
            }

            @Override
            public void failed(String errorMessage) {
                hidenLoading();
                showErrorMessage(errorMessage,MaintenanceHistoryRecActivity.this);
            }
        });
    }

    //下拉刷新或上拉加载任务列表
    void getHistoryPlanListWithRefressOrPull(final boolean refress, final boolean loadMore){
        NetHandle.getInstance().getTaskListByPlanId(currentPlanId, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                recResponseBean = (MaintenanceHistoryPlanRecResponseBean) object;
                // Refresh replaces the rows with page one; load-more appends the new page's rows
                // after the existing ones.
                if(refress){
                    refreshLayout.finishRefresh();
                    mDataSource.clear();
                    mDataSource.addAll(recResponseBean.resultBean.planBeans);
                }
                /*上拉加载完成 false表示加载失败*/
                if(loadMore){
                    refreshLayout.finishLoadMore();
                    mDataSource.addAll(recResponseBean.resultBean.planBeans);
                    // The overall totalCount, not this page's size, is compared with pageSize to
                    // decide that no further pages exist.
                    if(recResponseBean.resultBean.totalCount<pageSize){
                        refreshLayout.setNoMoreData(true);
                    }
                }
                mAdaptes.notifyDataSetChanged();
            }
            @Override
            public void failed(String errorMessage) {
                if(refress){
                    refreshLayout.finishRefresh(false);
                }
                if(loadMore) {
                    refreshLayout.finishLoadMore(false);
                    // Undoes the increment made in the load-more listener, so a retry asks for the
                    // same page again.
                    currentPage = currentPage - 1;
                }
                showErrorMessage(errorMessage,MaintenanceHistoryRecActivity.this);
            }
        });
    }

    /**
     * Last successful task-list response; the load-more listener reads its totalCount.
     */
    MaintenanceHistoryPlanRecResponseBean recResponseBean;
    RefreshLayout refreshLayout;
    private Integer currentPage = 1;//当前页码
    private String currentPlanId = "";//当前计划ID
    ArrayList<MaintenanceHistoryPlanRecBean> mDataSource = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here, and it closes this screen; any other view's click
        // does nothing.
        if(v.getId() == R.id.nav_left_image_view){
            finish();
        }
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void startResultIntent(MaintenanceHistoryPlanRecBean planRecBean) {
        // Builds the payload for MaintenanceHandleDetailActivity. The task's id becomes eventId,
        // and the current user's name is read from stored preferences each time.
        MaintenanceHandleBean handleBean = new MaintenanceHandleBean();
        handleBean.eventType = 3;
        handleBean.entName = "企业名称";
        handleBean.eventId = planRecBean.id;
        handleBean.personName = PerferencesUtil.getInstance().getUserInfor(this).user_name;
        // taskStatus is an Integer and is unboxed here, so it must be non-null. Only a status of 1
        // opens the detail screen; any other status leaves the tap without effect.
        if(planRecBean.taskStatus.intValue()==1){//判断任务是否执行
            Intent intent = new Intent(this,MaintenanceHandleDetailActivity.class);
            intent.putExtra(MaintenanceHandleDetailActivity.InitBean,handleBean);
            startActivity(intent);
        }
    }
}
