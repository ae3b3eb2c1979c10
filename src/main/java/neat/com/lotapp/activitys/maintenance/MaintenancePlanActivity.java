/*
 * Shows a paged list of maintenance plans that can be filtered by frequency and searched by
 * keyword, with pull-to-refresh and load-more. Each start resets the page, rebuilds the frequency
 * popup (three fixed entries plus an "all" entry) and then does a full load through getPlanList.
 * The shared fields currentKeyword, currentFrequenceID and currentPage are sent with every
 * request, both by the full load and by getPlanListWithRefressOrPull. They are changed by the
 * popup, the search bar and the refresh gestures. planResponseBean holds the latest response, and
 * load-more compares its totalCount with the number of rows shown. startPlan turns a plan row into
 * a MaintenanceHandleBean and opens the handling screen.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.FrequencyBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderDatabaseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenancePlanBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenancePlanResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.FrequencyAdapte;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenancePlanAdaptes;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenancePlanInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DbController;
import neat.com.lotapp.utils.PerferencesUtil;

public class MaintenancePlanActivity extends BaseActivity implements
        AdapterView.OnItemClickListener,MaintenancePlanInterface,InspectionSearchInterface {


    //顶部menu-PopWindow相关参数
    //数据源
    List<FrequencyBean.FrequencItemBean> mPopData;


    //顶部筛选相关参数
    //FrequencItem的Id
    String currentFrequenceID = "";
    //当前页码
    Integer currentPage = 1;
    //当前检索关键字
    String currentKeyword = "";

    //界面相关控件/参数
    //返回按钮
    ImageView mBackImageView;
    //筛选按钮
    ImageView mFilterButton;
    //计划列表
    ListView mListView;
    //下拉菜单内容视图
    ListView contentListView;
    //下拉菜单内容视图适配器
    FrequencyAdapte adapte;
    //顶部筛选窗口
    PopupWindow popWindow;
    //数据列表适配器
    MaintenancePlanAdaptes mAdapte;
    //数据列表数据源
    ArrayList<MaintenancePlanBean> mDataSource = new ArrayList<>();
    //数据列表数据Model
    MaintenancePlanResponseBean planResponseBean;

    DbController mDbController;
    @Override
    protected void onStart() {
        super.onStart();
        // Only the page is reset here; the keyword and frequency filter persist across returns to
        // this screen and are sent again by the load that configerFrequency starts.
        currentPage = NetHandle.PageOne;
        configerFrequency();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_plan);
        configerUI();
    }


    //初始化UI
    void configerUI() {
        // The controller is kept here so startPlan can check for a locally stored record.
        mDbController = DbController.getInstance(this);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mFilterButton = (ImageView) findViewById(R.id.nav_right_image_view);
        mFilterButton.setOnClickListener(this);
        mSearchBar = (SearchBar)findViewById(R.id.top_search_view);
        // Registers the activity with the search bar so that a search reaches searchAction and a
        // clear reaches searchClear.
        mSearchBar.setmSearchInterface(this);
        //初始化taskListView
        mListView = (ListView) findViewById(R.id.plan_list_view);
        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        // The adapter shares mDataSource, so the list is always changed in place and then
        // announced with notifyDataSetChanged.
        mAdapte = new MaintenancePlanAdaptes(this,mDataSource,this);
        mListView.setAdapter(mAdapte);


        //配置刷新 start
        refreshLayout = findViewById(R.id.refreshLayout);

        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(waterDropHeader);
        //上拉加载
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(classicsFooter);
        //监听下拉刷新和上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh drops both the frequency filter and the keyword, then reloads the
                // unfiltered list from the first page.
                currentPage = NetHandle.PageOne;
                currentFrequenceID = "";
                currentKeyword = "";
                getPlanListWithRefressOrPull(true,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Compares against the totalCount of the latest response; if no load has succeeded
                // yet, the load-more simply finishes.
                if (planResponseBean == null) {
                    refreshLayout.finishLoadMore(false);
                } else if (planResponseBean.resultBean.totalCount - mDataSource.size() <= 0) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                } else {
                    // The page advances before the request, and a failure rolls it back.
                    currentPage += 1;
                    getPlanListWithRefressOrPull(false,true);
                }
            }
        });
        //配置刷新 end
    }

    //配置顶部筛选框
    private void configerFrequency() {

        // The ids are "1", "2" and "3", paired by index i - 1 with the monthly, quarterly and
        // yearly labels; for example, i = 1 gives id "1" with the first label.
        List<FrequencyBean.FrequencItemBean> frequencyBeans = new LinkedList<>();
        List<String> Declarations = new ArrayList<>();
        Declarations.add("每月一次");
        Declarations.add("每季度一次");
        Declarations.add("每年一次");
        for (int i = 1; i < 4; i++) {
            FrequencyBean.FrequencItemBean item1 = new FrequencyBean.FrequencItemBean(String.valueOf(i),Declarations.get(i - 1),false);
            frequencyBeans.add(item1);
        }
        FrequencyBean frequencyBean = new FrequencyBean(200,"",frequencyBeans);

        // The popup has to be built before getPlanList runs, since a choice in it changes
        // currentFrequenceID for later loads.
        initPopWindow(frequencyBean);
        getPlanList();
    }


    //获取列表数据
    private void getPlanList() {
        showLoading();
        // Clears the no-more-data state left by an earlier load-more, so that load-more works
        // again after this full reload.
        refreshLayout.setNoMoreData(false);
        NetHandle.getInstance().getMaintenanceTaskList(currentKeyword, currentFrequenceID, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {

                hidenLoading();
                // The response is kept so that load-more can compare its totalCount with the
                // number of rows loaded.
                planResponseBean = (MaintenancePlanResponseBean) response;
                mDataSource.clear();
                mDataSource.addAll(planResponseBean.resultBean.planArr);
                mAdapte.notifyDataSetChanged();
                if(mDataSource.size() == 0) {
                    mListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
            }
            @Override
            public void failed(String error) {
                hidenLoading();
                showErrorMessage(error,MaintenancePlanActivity.this);
            }
        });
    }


    private void getPlanListWithRefressOrPull(final boolean refress,final boolean loadMore) {
        NetHandle.getInstance().getMaintenanceTaskList(currentKeyword, currentFrequenceID, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                // The refresh and load-more responses also replace planResponseBean, so the
                // load-more check always uses the newest totalCount.
                planResponseBean = (MaintenancePlanResponseBean) response;
                if (refress) {
                    refreshLayout.finishRefresh();
                    mDataSource.clear();
                    mDataSource.addAll(planResponseBean.resultBean.planArr);
                }
                if (loadMore) {
                    refreshLayout.finishLoadMore();
                    mDataSource.addAll(planResponseBean.resultBean.planArr);
                    if (planResponseBean.resultBean.totalCount < pageSize) {
                        refreshLayout.setNoMoreData(true);
                    }
                }
                mAdapte.notifyDataSetChanged();
            }
            @Override
            public void failed(String error) {
                // A failed refresh leaves the current rows untouched and only ends the header
                // animation as failed.
                if (refress) refreshLayout.finishRefresh(false);
                if (loadMore) { currentPage -= 1; refreshLayout.finishLoadMore(false); }
                showErrorMessage(error,MaintenancePlanActivity.this);
            }
        });
    }


    /**
     * 筛选按钮和返回按钮的点击事件处理
     * R.id.nav_right_image_view-筛选按钮
     * */
    @Override
    public void onClick(View v) {
        // The back button closes the screen and the right-hand button opens the frequency popup;
        // any other view does nothing here.
        if (v.getId() == R.id.nav_left_image_view) {
            finish();
        } else if (v.getId() == R.id.nav_right_image_view) {
            popPopWindow(v);
        }
    }

    //初始化筛选窗口
    private void initPopWindow(FrequencyBean frequencyBean) {
        // The "all" entry is appended last and starts selected; its empty id matches the default
        // of currentFrequenceID, so choosing it removes the frequency filter.
        FrequencyBean.FrequencItemBean frequencyItem = new FrequencyBean.FrequencItemBean("","全部",true);
        frequencyBean.result.add(frequencyItem);
        mPopData = frequencyBean.result;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_activity_task, null, false);
        contentListView = (ListView) contentView.findViewById(R.id.pop_list_view);
        contentListView.setOnItemClickListener(this);


        adapte = new FrequencyAdapte(this,mPopData);

        contentListView.setAdapter(adapte);
        // The popup fills its parent, and passing true makes it focusable.
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        popWindow.setTouchable(true);


        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's own views, so taps still go
                // to the list items and the content view.
                return false;
            }
        });

        // A tap on the content area outside the list rows dismisses the popup without changing the
        // filter.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }


    //弹出筛选菜单
    private void popPopWindow(View anchor) {
        if (popWindow != null) {
            // Shows the popup below the filter button, shifted 30 pixels down.
            popWindow.showAsDropDown(anchor,0,30);
        }
    }


    //筛选菜单的具体内容的点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // Single selection: every flag is cleared before the chosen item is marked, so exactly one
        // entry is highlighted after the redraw.
        for(FrequencyBean.FrequencItemBean itemBean : mPopData) {
            itemBean.isSelect = false;
        }
        FrequencyBean.FrequencItemBean actionItem = mPopData.get(postion);
        actionItem.isSelect = true;
        adapte.notifyDataSetChanged();
        // The chosen id becomes the filter and paging restarts; the keyword is kept, so filter and
        // search combine in the reload below.
        currentFrequenceID = actionItem.id_num;
        currentPage = NetHandle.PageOne;
        popWindow.dismiss();
        getPlanList();
    }




    //请求中
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
    //取消请求
    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }

    ProgressBar progressBar;
    RefreshLayout refreshLayout;
    SearchBar mSearchBar;


    @Override
    public void startPlan(MaintenancePlanBean planBean) {

        MaintenanceHandleBean handleBean = new MaintenanceHandleBean();
        // The event type starts at 1 and changes to 2 when a local record exists for this task, in
        // which case the stored enter time goes along too; eventId is the task id, which is the
        // lookup key.
        handleBean.eventType = 1;
        handleBean.taskId = planBean.taskId;
        handleBean.maintenanceEntId = planBean.maintenanceEntId;
        handleBean.entName = planBean.entName;
        handleBean.eventId = planBean.taskId;
        // The person name is taken from the logged-in user's stored information, not from the plan
        // row.
        handleBean.personName = PerferencesUtil.getInstance().getUserInfor(this).user_name;
        MaintenanceOrderDatabaseBean orderDatabaseBean = mDbController.searchByWhere(handleBean.eventId);
        if (orderDatabaseBean != null) {
            handleBean.eventType = 2;
            handleBean.enterTime = orderDatabaseBean.getEnterTime();
        }
        Intent intent = new Intent(MaintenancePlanActivity.this, MaintenanceHandleActivity.class);
        intent.putExtra(MaintenanceHandleActivity.InitBean,handleBean);
        startActivity(intent);
    }


    @Override
    public void searchAction(String keyword) {
        currentKeyword = keyword;
        currentPage = NetHandle.PageOne;
        hidenKeyBoard();
        // An empty keyword is stored and the page is reset, but no reload happens here; reloading
        // without a keyword is left to searchClear.
        if (keyword.length() != 0) {
            getPlanList();
        }
    }

    @Override
    public void searchClear() {
        currentKeyword = "";
        currentPage = NetHandle.PageOne;
        // Clearing the search reloads the first page with no keyword while keeping the current
        // frequency filter.
        getPlanList();
    }
}
