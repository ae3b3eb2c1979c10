/*
 * Shows the paged history of maintenance plans, with keyword search, pull-to-refresh and
 * load-more, and opens a plan's task records when a row is tapped. getHistoryList does a full,
 * spinner-backed reload of the current page and keyword. getHistoryListWithRefressOrPull serves
 * the swipe gestures and either replaces or extends the list. All paths fill the single
 * mDataSource list that the adapter reads, and they share currentPage, currentKeyword and the last
 * successful responseBean.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenanceHistoryAdaptes;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class MaintenanceHistoryActivity extends BaseActivity implements AdapterView.OnItemClickListener, InspectionSearchInterface {
    ListView mListView;
    ProgressBar progressBar;
    ImageView mBackImageView;
    SearchBar mSearchBar;
    MaintenanceHistoryAdaptes mAdaptes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_history);
        // configerUI has to run before getHistoryList, because the load touches refreshLayout and
        // progressBar, which stay null until they are looked up here.
        configerUI();
        getHistoryList();
    }

    void configerUI(){
        mListView = findViewById(R.id.task_list_view);
        mListView.setOnItemClickListener(this);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        progressBar = findViewById(R.id.spin_kit);
        mSearchBar = findViewById(R.id.top_search_view);
        mSearchBar.setmSearchInterface(this);
        // The adapter is handed the same ArrayList that every load mutates, so the code changes
        // that list in place and then calls notifyDataSetChanged, rather than replacing it. The
        // field initializer has already created it before onCreate runs.
        mAdaptes = new MaintenanceHistoryAdaptes(this,mDataSource);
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
                // A pull-to-refresh goes back to the first page and also drops any search keyword,
                // so the list returns to the unfiltered history.
                currentPage = NetHandle.PageOne;
                currentKeyword = "";
                getHistoryListWithRefressOrPull(true,false);
            }
        });
        //配置加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // responseBean stays null until a load has succeeded, so with nothing loaded yet
                // the gesture is closed as failed.
                if (responseBean == null) {
                    refreshlayout.finishLoadMore(false);
                    return;
                }
                // Compares the server's total with what is already shown. For example, a total of
                // 25 with 20 rows loaded gives 5, so the next page is fetched; with 25 rows loaded
                // it gives 0 and the footer is marked exhausted.
                int sub = responseBean.resultBean.totalCount - mDataSource.size();
                if(sub<=0){
                    refreshlayout.finishLoadMore();
                    refreshlayout.setNoMoreData(true);
                }else {
                    // The page number is raised before the request and is lowered again if the
                    // request fails.
                    currentPage = currentPage +1;
                    getHistoryListWithRefressOrPull(false,true);
                }
            }
        });
    }

    //获取历史计划列表
    void getHistoryList(){
        showLoading();
        // Re-arms the footer, because an earlier load-more or search may have marked it as having
        // no more data.
        refreshLayout.setNoMoreData(false);
        NetHandle.getInstance().getMaintenancePlanList(currentPage, currentKeyword, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                responseBean = (MaintenanceHistoryPlanResponseBean) object;
                // A full load replaces the rows instead of appending, which matches its reset to a
                // single page.
                mDataSource.clear();
                mDataSource.addAll(responseBean.resultBean.planBeans);
                mAdaptes.notifyDataSetChanged();
                //Empty View
                if (mDataSource.size() == 0) {
                    // The empty view is only attached once the list turns out empty. ListView then
                    // shows it whenever the adapter has no rows.
                    mListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
            }

            @Override
            public void failed(String errorMessage) {
                hidenLoading();
                // On failure the previously shown rows are kept unchanged.
                showErrorMessage(errorMessage,MaintenanceHistoryActivity.this);
            }
        });
    }

    //下拉刷新或上拉加载历史计划列表
    void getHistoryListWithRefressOrPull(final boolean refress, final boolean loadMore){
        NetHandle.getInstance().getMaintenancePlanList(currentPage, currentKeyword, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                responseBean = (MaintenanceHistoryPlanResponseBean) object;
                // refress and loadMore pick which gesture this answers. Refresh replaces the rows;
                // load-more appends the next page's rows to the existing ones.
                if(refress){
                    refreshLayout.finishRefresh();
                    mDataSource.clear();
                    mDataSource.addAll(responseBean.resultBean.planBeans);
                }
                /*上拉加载完成 false表示加载失败*/
                if(loadMore){
                    refreshLayout.finishLoadMore();
                    mDataSource.addAll(responseBean.resultBean.planBeans);
                    // This tests the overall totalCount, not the number of rows this page
                    // returned, against pageSize.
                    if(responseBean.resultBean.totalCount<pageSize){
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
                    // Stepping back keeps the next load-more attempt on the same page instead of
                    // skipping it.
                    currentPage = currentPage - 1;
                }
                showErrorMessage(errorMessage,MaintenanceHistoryActivity.this);
            }
        });
    }

    /**
     * The last successful response, read by the load-more listener to compare totalCount against
     * the rows shown.
     */
    MaintenanceHistoryPlanResponseBean responseBean;
    RefreshLayout refreshLayout;
    private Integer currentPage = 1;//当前页码
    private String currentKeyword = "";//当前关键词
    ArrayList<MaintenanceHistoryPlanBean> mDataSource = new ArrayList<>();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mDataSource directly, because the adapter was built on that same list.
        MaintenanceHistoryPlanBean responseBean = mDataSource.get(position);
        Intent intent = new Intent(this,MaintenanceHistoryRecActivity.class);
        // The plan is passed as a Serializable extra under MaintenanceHistoryRecActivity's key,
        // and that screen reads its planId.
        intent.putExtra(MaintenanceHistoryRecActivity.planBean,responseBean);
        startActivity(intent);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void searchAction(String keyWordValues) {
        // The keyword is stored even when empty, so later refreshes and loads use it. However,
        // only a non-empty keyword triggers a reload here.
        currentKeyword = keyWordValues;
        currentPage = NetHandle.PageOne;
        hidenKeyBoard();
        if(keyWordValues.length()!=0){
            getHistoryList();
        }
    }

    @Override
    public void searchClear() {
        currentKeyword = "";
        currentPage = NetHandle.PageOne;
        // Clearing the search reloads the unfiltered first page with the spinner shown.
        getHistoryList();
    }
}
