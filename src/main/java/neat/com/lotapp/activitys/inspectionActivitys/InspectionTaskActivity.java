/*
 * Shows the patrol task list with keyword search, a frequency filter in a popup, pull-to-refresh
 * and paged loading. Each start first fetches the frequency list and builds the popup from it, and
 * only then requests the tasks. Every task request reads the shared currentKeyword,
 * currentFrequenceID and currentPage, so handlers set these fields before calling. getTaskList
 * always replaces the list. getTaskListWithRefressOrPull drives the refresh header and footer and
 * appends pages on load more. configerData writes the replies into mList, which the adapter shows.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.annotation.SuppressLint;
import android.content.Context;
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

import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.FrequencyBean;
import neat.com.lotapp.Models.InspectionBeans.TaskBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.FrequencyAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionTaskAdapte;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.InstpectionTaskInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionTaskActivity extends BaseActivity implements View.OnClickListener, InstpectionTaskInterface, AdapterView.OnItemClickListener, InspectionSearchInterface {


    //搜索栏
    private SearchBar mSearchBar;
    //导航部件
    private ImageView mBackButton, mFilterButton;
    //上下文
    private Context mContext;
    //任务列表
    private ListView mListView;
    //当前Request路径
    private final String apiPath = "/OpenApi/ResultTask/GetPatrolTaskForMobile";
    //Adapte
    private InspectionTaskAdapte mTaskAdapte;
    //频率列表
    private List<FrequencyBean.FrequencItemBean> mPopData;
    //筛选popWindow
    private PopupWindow popWindow;
    //详细内容列表
    private ListView contentListView;
    /**
     * Popup list adapter, built over mPopData and showing each item's isSelect flag.
     */
    private FrequencyAdapte adapte;
    //当前选中的筛选ImageView
    private ImageView currentPopSelectImageView;
    //进度条
    private ProgressBar progressBar;
    //默认频率ID
    private String currentFrequenceID = "";
    //默认页码
    private Integer currentPage = 1;
    //默认搜索关键字
    private String currentKeyword = "";
    //请求回来的网络实体
    private TaskBean taskBean;
    //返还的任务本地集合
    private List<TaskBean.TaskItemBean> mList = new LinkedList<>();
    //其他控件
    private RefreshLayout refreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_task);

        mContext = this;
        mBackButton = findViewById(R.id.nav_left_image_view);
        mFilterButton = findViewById(R.id.nav_right_image_view);
        mSearchBar = findViewById(R.id.top_search_view);
        mListView = findViewById(R.id.task_list_view);
        mBackButton.setOnClickListener(this);
        mFilterButton.setOnClickListener(this);
        mSearchBar = findViewById(R.id.top_search_view);
        mSearchBar.setmSearchInterface(this);
        //初始化adapte
        mTaskAdapte = new InspectionTaskAdapte(this, mList, this);
        // mList is owned here and given to the adapter, so it is changed only in place (clear,
        // addAll) followed by notifyDataSetChanged.
        mListView.setAdapter(mTaskAdapte);
        mListView.setOnItemClickListener(this);
        //初始化进度条
        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
        //初始化组件
        refreshLayout = findViewById(R.id.refreshLayout);
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        //SmartRefressLayout
        refreshLayout.setRefreshHeader(waterDropHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-down always starts again from the first page and replaces the list.
                currentPage = NetHandle.PageOne;
                getTaskListWithRefressOrPull(true, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // taskBean is only set after a list request succeeds, so loading more before the
                // first reply just ends the load. With 40 tasks in total and 40 shown, there are no more
                // pages.
                if (taskBean == null) {
                    refreshLayout.finishLoadMore(false);
                } else if (taskBean.result.totalCount - mList.size() <= 0) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                } else {
                    // The page is raised before the request and lowered again if the request fails,
                    // so the next load-more asks for that page again.
                    currentPage = currentPage + 1;

                    getTaskListWithRefressOrPull(false, true);
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs each time the screen returns to view. The list is reloaded from the first
        // page with the current keyword and filter kept, and the popup is rebuilt from a fresh
        // frequency list.
        currentPage = NetHandle.PageOne;
        getFrequencyList();
    }

    private void getFrequencyList() {
        //请求频率列表
        showLoading();
        // The spinner stays up across both requests and getTaskList hides it once the tasks
        // arrive. If the frequency request fails, the spinner is hidden and no task list is
        // requested.
        NetHandle.getInstance().getInspectionFrequencyList(this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                FrequencyBean frequencyBean = (FrequencyBean) object;
                //初始化PopWindow
                initPopWindow(frequencyBean);


                getTaskList();

            }

            @Override
            public void failed(String error) {
                hidenLoading();
                showErrorMessage(error, InspectionTaskActivity.this);
            }
        });
    }

    /**
     * Used for the first load, filter changes and searches; it always replaces the list.
     */
    private void getTaskList() {
        NetHandle.getInstance().getInspectionTaskList(apiPath, currentKeyword, currentFrequenceID, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                // Clears a "no more data" state left by an earlier query, so load more works again
                // for the new one.
                refreshLayout.setNoMoreData(false);

                taskBean = (TaskBean) object;

                configerData(taskBean, false);
            }

            @Override
            public void failed(String error) {
                hidenLoading();
                showErrorMessage(error, InspectionTaskActivity.this);
            }
        });
    }

    /**
     * isRefresh finishes the header and replaces the list; isLoading finishes the footer and
     * appends the returned page.
     */
    private void getTaskListWithRefressOrPull(boolean isRefresh, boolean isLoading) {
        NetHandle.getInstance().getInspectionTaskList(apiPath, currentKeyword, currentFrequenceID, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {

                taskBean = (TaskBean) object;
                if (isRefresh) {    //刷新
                    refreshLayout.finishRefresh();
                    configerData(taskBean, false);
                }
                if (isLoading) {    //加载
                    refreshLayout.finishLoadMore();
                    // A totalCount below pageSize fits in a single page, so the footer is marked
                    // as having no more data.
                    if (taskBean.result.totalCount < pageSize) {
                        refreshLayout.setNoMoreData(true);
                    }
                    configerData(taskBean, true);
                }
            }

            @Override
            public void failed(String error) {
                if (isRefresh) {    //刷新
                    refreshLayout.finishRefresh(false);
                }
                if (isLoading) {    //加载
                    currentPage = currentPage - 1;
                    refreshLayout.finishLoadMore(false);
                }
                showErrorMessage(error, InspectionTaskActivity.this);
            }
        });
    }

    /**
     * Without isLoadMore the list is cleared first. For example, 10 shown plus a load-more page of
     * 10 gives 20, while a refresh returning 10 leaves 10.
     */
    private void configerData(TaskBean taskBean, boolean isLoadMore) {
        if (!isLoadMore)
            mList.clear();

        mList.addAll(taskBean.result.data);
        mTaskAdapte.notifyDataSetChanged();

        // The empty view is attached only once the list is empty; from then on ListView shows it
        // whenever the adapter has no rows.
        if(mList.size() == 0){
            mListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_image_view:
                finish();
                break;
            case R.id.nav_right_image_view:
                popPopWindow(v);
                break;
        }
    }

    @Override
    public void startTask(TaskBean.TaskItemBean taskInfor) {
        // Reached through InstpectionTaskInterface; the task is passed under
        // "InspectionTaskPointBean".
        Intent intent = new Intent(this, InspectionTaskInfoActivity.class);
        intent.putExtra("InspectionTaskPointBean", taskInfor);
        startActivity(intent);
    }

    //*********************************PopWindow处理*******************************************
    private void initPopWindow(FrequencyBean inspectionFrequencyList) {

        //数据处理
        FrequencyBean.FrequencItemBean initItemBean = new FrequencyBean.FrequencItemBean("", "全部", true);
        // Appends a "全部" choice to the fetched list, already selected and carrying an empty ID,
        // the same value currentFrequenceID starts with. The fetched list is changed in place and
        // becomes mPopData.
        inspectionFrequencyList.result.add(initItemBean);
        this.mPopData = inspectionFrequencyList.result;

        //初始化布局方案
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_activity_task, null, false);
        contentListView = (ListView) contentView.findViewById(R.id.pop_list_view);
        contentListView.setOnItemClickListener(this);
        //初始化并且设置ListView的Adapte
        adapte = new FrequencyAdapte(mContext, mPopData);
        contentListView.setAdapter(adapte);

        // Full-size and focusable, so the popup's content covers the screen.
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // 设置PopupWindow可响应触摸事件
        popWindow.setTouchable(true);
        // 不拦截触摸事件
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves every touch to the popup's own views.
                return false;
            }
        });

        //设置PopWindow点击事件
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the content outside the list rows closes the popup.
                popWindow.dismiss();
            }
        });
    }

    /**
     * popWindow is null until the frequency list has loaded, so the filter button does nothing
     * before that.
     */
    private void popPopWindow(View view) {
        // 设置PopupWindow显示在筛选按钮下面
        if (popWindow != null) {
            // Shown under the filter button, 30 pixels lower.
            popWindow.showAsDropDown(view, 0, 30);
        }
    }

    //******************************PopWindow ListView Item 点击事件******************************/
    private static boolean isFirstClick = true;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both lists; the parent's ID tells them apart.
        switch (parent.getId()) {
            case R.id.pop_list_view:

                // Clearing every flag first leaves only the tapped frequency marked.
                for (FrequencyBean.FrequencItemBean frequencItemBean : mPopData) {
                    frequencItemBean.isSelect = false;
                }

                FrequencyBean.FrequencItemBean currentItemBean = mPopData.get(position);
                currentItemBean.isSelect = true;
                adapte.notifyDataSetChanged();
                // The chosen id_num becomes the filter for this and all later requests, and the
                // list reloads from the first page.
                currentFrequenceID = currentItemBean.id_num;
                currentPage = NetHandle.PageOne;
                popWindow.dismiss();

                getTaskList();

                break;
            case R.id.task_list_view:
                // Opens the detail screen for the tapped row; startTask opens the task info screen
                // instead.
                TaskBean.TaskItemBean currentTaskItemBean = mList.get(position);
                Intent intent = new Intent(this, InspectionTaskDetailActivity.class);
                intent.putExtra("TASK_DETAIL_INFOR", currentTaskItemBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void searchAction(String keyWord) {
        currentKeyword = keyWord;
        currentPage = NetHandle.PageOne;
        hidenKeyBoard();

        // An empty keyword is stored and the page reset, but no request is sent, so the list shown
        // stays until searchClear or another reload.
        if (keyWord.length() != 0)
            getTaskList();
    }

    @Override
    public void searchClear() {
        currentKeyword = "";
        // Clearing resets the keyword and reloads the first page while keeping the frequency
        // filter.
        currentPage = NetHandle.PageOne;
        getTaskList();
    }

    /**
     * The spinner is used only by the first load, filter changes and searches; refresh and load
     * more use the layout's own header and footer.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }


}
