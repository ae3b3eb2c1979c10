/*
 * Lists inspection task history records from a paged server endpoint, with a keyword search bar, a
 * filter popup for frequency and completion state, and pull-to-refresh and load-more. Startup is
 * chained: onCreate wires the views and calls getFrequencyList, and only when that succeeds is the
 * popup built and the first page fetched, so if it fails the list stays empty until a
 * pull-to-refresh and the filter button does nothing. The query lives in currentKeyWord,
 * currentPageIndex, currentFren and currentState, which search, filter and refresh handlers update
 * before sending a request. getRecList shows the spinner and replaces the list, while
 * getRecListWithRefressOrPull serves the refresh layout and either replaces or appends. Tapping a
 * record opens InspectionHistoryPointActivity with that record serialized.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.FrequencyBean;
import neat.com.lotapp.Models.InspectionBeans.HistoryInspectionBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHistoryAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.SpinnerSelectAdapter;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionHistoryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, InspectionSearchInterface {

    /**
     *  上部分的Nav
     */
    private ImageView mBackImageView;
    private ImageView mFluteImageView;

    /**
     *  搜索栏
     */
    private SearchBar mSearchBar;  // 上边的搜索框
    private List<FrequencyBean.FrequencItemBean> mPopData; // 弹窗初始化的数据

    /**
     *  内容数据
     */
    private HistoryInspectionBean currentBean;
    private ListView mContentListView;
    private List<HistoryInspectionBean.HistoryInspectionTaskBean> mDataSource;
    private InspectionHistoryAdapte mAdapte;

    private ProgressBar progressBar;

    /**
     *  筛选结果使用的数据
     */
    private PopupWindow popWindow;

    // 刷新部分
    private WaterDropHeader dropHeader;
    private ClassicsFooter footer;
    private RefreshLayout refreshLayout;

    /**
     *  接口部分
     */
    private String apiPath = "/OpenApi/ResultTask/GetTaskResultRecordForMobile";
    /**
     * Request parameters sent with every record request; the handlers below change them and then
     * refetch.
     */
    private String currentKeyWord = "";
    /**
     * Reset to NetHandle.PageOne whenever the keyword or filters change or on pull-to-refresh, and
     * raised by one only on load-more.
     */
    private Integer currentPageIndex = NetHandle.PageOne;
    /**
     * currentFren and currentState take the id_num of the spinner items chosen in the popup; these
     * start values are used until the user confirms a filter.
     */
    private String currentFren = "";
    private String currentState = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_history);

        // Nav部分的控件
        mBackImageView = this.findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);

        mFluteImageView = this.findViewById(R.id.nav_right_image_view);
        mFluteImageView.setOnClickListener(this);

        mSearchBar = this.findViewById(R.id.top_search_view);
        mSearchBar.setmSearchInterface(this);

        this.mContentListView = this.findViewById(R.id.history_list_view);
        this.mContentListView.setOnItemClickListener(this);
        this.mDataSource = new LinkedList<>();
        this.mAdapte = new InspectionHistoryAdapte(this, mDataSource);
        this.mContentListView.setAdapter(mAdapte);

        this.progressBar = this.findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        this.progressBar.setIndeterminateDrawable(doubleBounce);

        // 上下拉刷新部分
        this.refreshLayout = this.findViewById(R.id.refreshLayout);

        this.dropHeader = new WaterDropHeader(this);
        this.refreshLayout.setRefreshHeader(this.dropHeader);
        this.footer = new ClassicsFooter(this);
        this.footer.setProgressDrawable(null);
        this.refreshLayout.setRefreshFooter(this.footer);

        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                currentPageIndex = NetHandle.PageOne;
                // A pull-to-refresh keeps the current keyword and filters and replaces the list
                // with the first page.
                getRecListWithRefressOrPull(true, false);
            }
        });

        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // currentBean is null until the first load returns, so a load-more before that is
            // ignored.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多
                if (currentBean == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Example: totalCount 25 with 20 rows shown leaves 5, so the next page is
                // requested; with all 25 shown the result is 0 and the footer is marked as having
                // no more data.
                int res = currentBean.result.totalCount - mDataSource.size();
                if (res <= 0) {
                    // 没有更多数据
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                // The page is advanced before the request; it is rolled back if the request
                // fails.
                currentPageIndex ++;
                getRecListWithRefressOrPull(false, true);
            }
        });

        // The frequency list must arrive first, because its success handler builds the filter
        // popup and then makes the first records request.
        this.getFrequencyList();
    }
    /**
     *  网络部分
     */
    private void getFrequencyList() {
        this.showLoading();
        NetHandle.getInstance().getInspectionFrequencyList(this, new NetHandleCallBack() {
            @Override
            public void success(Object o) {
                hidenLoading();
                FrequencyBean bean = (FrequencyBean)o;
                // 初始化提交使用的数据
                initPopWindow(bean);
                // Runs only after the popup exists, so the filter data is ready before records
                // appear.
                getRecList();
            }

            @Override
            public void failed(String msg) {
                hidenLoading();
                showErrorMessage(msg, InspectionHistoryActivity.this);
            }
        });
    }

    private void getRecListWithRefressOrPull(final boolean isRefresh, final boolean isLoading) {
        // No spinner here, because the refresh header or footer already shows progress.
        NetHandle.getInstance().getTaskResultRecord(apiPath, currentKeyWord, currentPageIndex, currentFren, currentState, this, new NetHandleCallBack() {
            @Override
            public void success(Object o) {
                currentBean = (HistoryInspectionBean)o;
                if (isRefresh) refreshLayout.finishRefresh();
                if (isLoading) {
                    refreshLayout.finishLoadMore();
                    // A totalCount below pageSize means every record fits on one page, so the
                    // footer is marked as having no more data.
                    if (currentBean.result.totalCount < pageSize) {
                        refreshLayout.setNoMoreData(true);
                    }
                }
                configerData(isRefresh, isLoading);
            }

            @Override
            public void failed(String msg) {
                if (isRefresh) refreshLayout.finishRefresh(false);
                if (isLoading) {
                    refreshLayout.finishLoadMore(false);
                    // Undoes the page increment made in onLoadMore so that a retry asks for the
                    // same page again.
                    currentPageIndex --;
                }
                showErrorMessage(msg, InspectionHistoryActivity.this);
            }
        });
    }

    private void getRecList() {
        this.showLoading();
        NetHandle.getInstance().getTaskResultRecord(apiPath, currentKeyWord, currentPageIndex, currentFren, currentState, this, new NetHandleCallBack() {
            @Override
            public void success(Object o) {
                // A new query may have more pages than the previous one, so the no-more-data flag
                // set earlier is cleared.
                refreshLayout.setNoMoreData(false);
                currentBean = (HistoryInspectionBean) o;
                // Always replaces the list, because this path is only used for a fresh query on
                // the first page.
                configerData(true, false);
                hidenLoading();
            }

            @Override
            public void failed(String msg) {
                hidenLoading();
                showErrorMessage(msg, InspectionHistoryActivity.this);
            }
        });
    }

    /**
     * isRefresh clears the rows first; otherwise the new page's data is appended after the rows
     * already shown.
     */
    private void configerData(boolean isRefresh, boolean isLoading) {
        if (isRefresh) {
            this.mDataSource.clear();
        }
        this.mDataSource.addAll(currentBean.result.data);
        this.mAdapte.notifyDataSetChanged();
        if (this.mDataSource.size() == 0) {
            // The empty view is attached only once the list has been empty; after that the
            // ListView shows it whenever the adapter has no rows.
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     *  控件的响应动作
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_image_view: {
                this.finish();
                break;
            }
            case R.id.nav_right_image_view: {
                this.showPopWindow(v);
                break;
            }
        }
    }

    private void initPopWindow(FrequencyBean bean) {
        // 筛选的初始化数据
        FrequencyBean.FrequencItemBean firstBean = new FrequencyBean.FrequencItemBean("","全部", true);
        bean.result.add(0, firstBean);
        mPopData = bean.result;
        // 巡检完成结果
        FrequencyBean.FrequencItemBean bean1 = new FrequencyBean.FrequencItemBean("2", "已完成", true);
        FrequencyBean.FrequencItemBean bean2 = new FrequencyBean.FrequencItemBean("1", "已超时", true);
        List<FrequencyBean.FrequencItemBean> stateSource = new LinkedList<>();
        stateSource.add(firstBean);
        stateSource.add(bean1);
        stateSource.add(bean2);

        View view = LayoutInflater.from(this).inflate(R.layout.pop_window_activity_history, null, false);
        final Spinner frequency_Spinner = view.findViewById(R.id.frequency_info);
        final Spinner finish_Spinner = view.findViewById(R.id.finish_info);
        Button btn1 = view.findViewById(R.id.cancle_btn);
        Button btn2 = view.findViewById(R.id.finish_btn);
        SpinnerSelectAdapter frequenceAdapter = new SpinnerSelectAdapter(this,mPopData );
        frequency_Spinner.setAdapter(frequenceAdapter);
        SpinnerSelectAdapter stateAdapter = new SpinnerSelectAdapter(this, stateSource);
        finish_Spinner.setAdapter(stateAdapter);

        // Full-screen focusable popup; a click on its root view that no child handles dismisses
        // it, as does the cancel button.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's own views as usual.
                return false;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies both selected ids into the query, resets to the first page and
                // reloads through getRecList; the search keyword is kept.
                FrequencyBean.FrequencItemBean fitem = (FrequencyBean.FrequencItemBean) frequency_Spinner.getSelectedItem();
                FrequencyBean.FrequencItemBean fitem2 = (FrequencyBean.FrequencItemBean)finish_Spinner.getSelectedItem();
                currentFren = fitem.id_num;
                currentState = fitem2.id_num;
                currentPageIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getRecList();
            }
        });
    }

    private void showPopWindow(View view) {
        // popWindow is null until the frequency list loads, so the filter button does nothing
        // before that.
        if (popWindow != null) {
            popWindow.showAsDropDown(view,0, 30);
        }
    }

    // 历史记录列表的动作事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mDataSource directly, since the ListView has no header rows.
        HistoryInspectionBean.HistoryInspectionTaskBean model = this.mDataSource.get(position);
        Intent intent = new Intent(InspectionHistoryActivity.this, InspectionHistoryPointActivity.class);
        intent.putExtra("InspectionHistoryPointInfor", model);
        this.startActivity(intent);
    }

    /**
     *  网络请求状态
     */
    private void showLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
    }
    private void hidenLoading() {
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * InspectionSearchInterface
     */
    @Override
    public void searchAction(String text) {
        this.currentKeyWord = text;
        this.currentPageIndex = NetHandle.PageOne;
        this.hidenKeyBoard();
        // An empty text still clears the keyword and resets the page but sends no request; the
        // next refresh or filter uses the empty keyword.
        if (text.length() != 0) {
            this.getRecList();
        }
    }

    @Override
    public void searchClear() {
        // Unlike searchAction, clearing always refetches the first page, keeping the current
        // filters.
        this.currentKeyWord = "";
        this.currentPageIndex = NetHandle.PageOne;
        this.getRecList();
    }

}
