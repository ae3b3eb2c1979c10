/*
 * Lists inspection push messages page by page from the GetPushMessageListForMobile API. onCreate
 * builds the list and a refresh layout. getNotificationData then loads the first page behind a
 * spinner and, on success, posts a request that marks the messages read. Pull-to-refresh reloads
 * page 1 and replaces the rows, while load-more advances currentPage and appends; both go through
 * getNotificationDataRefressOrPull. The latest response is kept in bean so load-more can compare
 * totalCount with the rows already held.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.NotificationBean;
import neat.com.lotapp.Models.InspectionBeans.NotificationUpdateBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionMessageAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionMessageAdapteModel;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionMessageActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mBackImageView;
    private ListView mContentListView;
    private List<InspectionMessageAdapteModel> mData;
    private InspectionMessageAdapte mAdapte;
    /**
     * Passed with every list request; only the page number changes between calls.
     */
    private String apiPath = "/OpenApi/PushMessage/GetPushMessageListForMobile";
    /**
     * The first load sends currentPageIndex, which stays 1; refresh and load-more send currentPage.
     */
    private Integer currentPageIndex = 1;
    Integer currentPage = 1;

    /**
     * Latest page response; each successful load overwrites it, and the load-more listener reads
     * it.
     */
    NotificationBean bean;
    ProgressBar progressBar;

    RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_message);

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mContentListView = (ListView) findViewById(R.id.content_list_view);
        mData = new LinkedList<>();
        mAdapte = new InspectionMessageAdapte(mData, this);
        mContentListView.setAdapter(mAdapte);

        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        WaterDropHeader header = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so configerData can replace the whole list.
                currentPage = 1;
                getNotificationDataRefressOrPull(true, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // bean is set by the first load; if load-more fires before that succeeds it just
                // ends. Stops paging once the list holds totalCount items.
                if (bean == null) {
                    refreshlayout.finishLoadMore(false);
                } else if (bean.result.totalCount - mData.size() <= 0) {
                    refreshlayout.finishLoadMore();
                    refreshlayout.setNoMoreData(true);
                }else {
                    currentPage += 1;
                    getNotificationDataRefressOrPull(false, true);
                }
            }
        });
        getNotificationData();
    }

    /**
     * isRefresh and isLoad choose which refresh-layout animation is ended and whether rows are
     * replaced or appended; each caller passes exactly one of them as true.
     */
    private void getNotificationDataRefressOrPull(final boolean isRefresh, final boolean isLoad) {
        NetHandle.getInstance().getPushMessageList(apiPath, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                bean = (NotificationBean) object;
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    configerData(bean, false);
                }
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                    // Also marks no more data when the total is smaller than one page (pageSize),
                    // on top of the totalCount check the listener makes before loading.
                    if (bean.result.totalCount < pageSize) {
                        refreshLayout.setNoMoreData(true);
                    }
                    configerData(bean, true);
                }
            }

            @Override
            public void failed(String error) {
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                }
                if (isLoad) {
                    // Steps currentPage back, so the next load-more asks for the same page again
                    // instead of skipping it.
                    currentPage -= 1;
                    refreshLayout.finishLoadMore(false);
                }
                showErrorMessage(error, InspectionMessageActivity.this);
            }
        });
    }

    private void getNotificationData() {
        showLoading();
        // Uses currentPageIndex, which is never changed, so this always requests page 1.
        NetHandle.getInstance().getPushMessageList(apiPath, currentPageIndex, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                bean = (NotificationBean) object;
                configerData(bean, false);

                // Read status is posted only after this first load succeeds, not after a refresh
                // or a load-more.
                changeState();
            }

            @Override
            public void failed(String error) {
                hidenLoading();
                showErrorMessage(error, InspectionMessageActivity.this);
            }
        });
    }

    private void changeState() {
        // Sends all=true, an empty msdIds list and newStatus 1 as JSON. Both callbacks are empty,
        // so the outcome has no effect on the screen.
        NotificationUpdateBean notificationUpdateBean = new NotificationUpdateBean();
        notificationUpdateBean.all = true;
        notificationUpdateBean.msdIds = new ArrayList<>();
        notificationUpdateBean.newStatus = 1;

        Gson gson = new Gson();
        String loadParams = gson.toJson(notificationUpdateBean);

        NetHandle.getInstance().postPushState(loadParams, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {

            }

            @Override
            public void failed(String error) {

            }
        });
    }

    /**
     * When isLoad is false the list is cleared first, so a first load or a refresh replaces the
     * rows; when it is true the rows are appended. Labels work like this: daysAgo 0 with hoursAgo
     * 0 gives the just-now text, daysAgo 0 with hoursAgo 5 gives 5 plus an hours suffix, and any
     * nonzero daysAgo, such as 2, gives 2 plus a days suffix whatever hoursAgo is.
     */
    private void configerData(NotificationBean bean, boolean isLoad) {
        if (!isLoad) {
            mData.clear();
        }
        for (NotificationBean.NotificationItemBean itemBean : bean.result.data) {
            InspectionMessageAdapteModel adapteModel = new InspectionMessageAdapteModel();
            adapteModel.setMessageStr(itemBean.message);
            adapteModel.setSendTimeStr(itemBean.pushTime);
            adapteModel.readState = itemBean.status;
            if (itemBean.daysAgo == 0) {
                if (itemBean.hoursAgo == 0) {
                    adapteModel.setStateStr("刚刚");
                }else {
                    adapteModel.setStateStr(itemBean.hoursAgo + "小时前");
                }
            }else {
                adapteModel.setStateStr(itemBean.daysAgo + "天前");
            }

            mData.add(adapteModel);
        }

        mAdapte.notifyDataSetChanged();

        // The empty view is attached only when the list ends up with no rows.
        if (mData.size() == 0) {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    //MARK:event
    @Override
    public void onClick(View view) {
        finish();
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }
}
