/*
 * Pages through the user's maintenance messages from NetHandle.getMtaUserMessageWarm. The first
 * load, with a spinner, replaces the list. A pull-to-refresh resets currentPage to
 * NetHandle.PageOne and replaces the list, and load-more increases the page and appends the
 * results. responseBean holds the last first-load or refresh response, and its totalCount drives
 * the load-more checks; load-more responses do not replace it.
 */
package neat.com.lotapp.activitys.maintenance;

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

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMessageBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMessageResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenanceMsgAdaptes;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Paged message list with pull-to-refresh and load-more; currentPage holds the last page
 * loaded.
 */
public class MaintenanceMessage extends BaseActivity
{
    ImageView mBackImageView;
    ListView mContainListView;
    ProgressBar progressBar;
    /**
     * Starts at 1 for the first load; a refresh resets it through NetHandle.PageOne instead.
     */
    private Integer currentPage = 1;
    RefreshLayout refreshLayout;

    MaintenanceMsgAdaptes maintenanceMsgAdaptes;
    ArrayList<MaintenanceMessageBean> mDataSource = new ArrayList<>();
    /**
     * Load-more never overwrites this field, so its totalCount comes from the latest first load or
     * refresh.
     */
    MaintenanceMessageResponseBean responseBean;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_message);
        configerUI();
        // Called after configerUI because its callbacks use the adapter and the progress bar.
        getMessageList();
    }

    void configerUI()
    {
        mContainListView = (ListView) findViewById(R.id.task_list_view);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);

        maintenanceMsgAdaptes = new MaintenanceMsgAdaptes(this,mDataSource);
        mContainListView.setAdapter(maintenanceMsgAdaptes);

        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        // 下拉刷新
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // 刷新控件
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(waterDropHeader);

        ClassicsFooter classicsFooter2 = new ClassicsFooter(this);
        classicsFooter2.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(classicsFooter2);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // The page is reset before the request so the refresh fetches the first page.
                currentPage = NetHandle.PageOne;
                getMessageListWithRefressOrPull(true, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // Stops load-more once the loaded rows reach the server's totalCount. This reads
                // responseBean, which the first load or a refresh sets, so nothing is loaded until
                // one of them has succeeded.
                if (responseBean == null) {
                    refreshLayout.finishLoadMore(false);
                } else if ((responseBean.resultBean.totalCount - mDataSource.size()) <= 0) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                } else {
                    // The page is increased before the request and rolled back if it fails.
                    currentPage++;
                    getMessageListWithRefressOrPull(false, true);
                }
            }
        });
    }

    // 获取消息列表
    void getMessageList()
    {
        // 开启动画
        showLoading();
        // The first load replaces the list and sets responseBean, which the load-more check
        // relies on; a refresh sets it too.
        NetHandle.getInstance().getMtaUserMessageWarm(currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object response)
            {
                // 关闭动画
                hidenLoading();
                responseBean = (MaintenanceMessageResponseBean) response;
                mDataSource.clear();
                mDataSource.addAll(responseBean.resultBean.messageArray);
                maintenanceMsgAdaptes.notifyDataSetChanged();

                // The empty view is attached only when the first load brings no messages.
                if (mDataSource.size() == 0) {
                    mContainListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
            }

            @Override
            public void failed(String errorMessage)
            {
                // 关闭动画
                hidenLoading();
                showErrorMessage(errorMessage, MaintenanceMessage.this);
            }
        });
    }


    // 下拉刷新或上拉加载更多
    void getMessageListWithRefressOrPull(final boolean refress, final boolean loadMore)
    {
        NetHandle.getInstance().getMtaUserMessageWarm(currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object response)
            {
                final MaintenanceMessageResponseBean b = (MaintenanceMessageResponseBean)response;
                if (refress)
                {
                    refreshLayout.finishRefresh();
                    responseBean = b;
                    mDataSource.clear();
                    mDataSource.addAll(b.resultBean.messageArray);
                }

                if (loadMore)
                {
                    refreshLayout.finishLoadMore();
                    mDataSource.addAll(b.resultBean.messageArray);
                    // Compares the response's totalCount with pageSize. Example: totalCount 8 with
                    // pageSize 10 sets no-more-data right after this page.
                    if (b.resultBean.totalCount < pageSize)
                    {
                        refreshLayout.setNoMoreData(true);
                    }
                }
                maintenanceMsgAdaptes.notifyDataSetChanged();
            }

            @Override
            public void failed(String errorMessage)
            {
                // Ends whichever animation this request started, marked as failed.
                if (refress) { refreshLayout.finishRefresh(false); }
                if (loadMore) { refreshLayout.finishLoadMore(false); currentPage--; }

                showErrorMessage(errorMessage, MaintenanceMessage.this);
            }
        });
    }

    /**
     * 显示加载动画
     */
    private void showLoading()
    {
        // 设置加载动画
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Used only by getMessageList; refresh and load-more never show the spinner.
     */
    private void hidenLoading()
    {
        // 设置加载动画
        progressBar.setVisibility(View.GONE);
    }
}
