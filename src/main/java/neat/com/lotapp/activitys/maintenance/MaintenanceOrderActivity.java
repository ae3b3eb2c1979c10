/*
 * Shows a paged list of maintenance orders from the order-list endpoint, with pull-to-refresh and
 * load-more. Each time the screen starts, getOrderList resets to the first page, shows the spinner
 * and replaces the whole list. Pull-to-refresh and load-more go through
 * getOrderListWithRefressOrPull instead, which either replaces the list or appends to it and
 * settles the refresh header or footer. orderListBean keeps the response of the last full load,
 * and load-more checks its totalCount to decide whether more rows remain. Row actions from the
 * adapter build a MaintenanceHandleBean and open either the handling screen or the detail screen.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderDatabaseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderListResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenanceOrderAdaptes;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceOrderInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DbController;

public class MaintenanceOrderActivity extends BaseActivity implements MaintenanceOrderInterface {



    //路由地址
    private final String apiPath = "/OpenApi/OrderManagement/GetOrderListForMobile";
    //当前页号
    private Integer currentPage = 1;


    ListView mContainListView;
    ImageView mBackImageView;
    MaintenanceOrderAdaptes mMaintenanceOrderAdaptes;
    ArrayList<MaintenanceOrderBean> mDataSource = new ArrayList<>();

    MaintenanceOrderListResponseBean orderListBean;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity becomes visible, including on return from the
        // screens opened below, so the list always reloads from the first page.
        currentPage = 1;
        getOrderList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_order);
        // configerUI must run before onStart calls getOrderList, because that method uses
        // progressBar and refreshLayout, which are assigned here; Android always calls onCreate
        // before onStart.
        configerUI();
    }

    void configerUI() {
        mContainListView = (ListView) findViewById(R.id.task_list_view);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        // The adapter is given mDataSource itself, so every change below is made in place on that
        // list and made visible with notifyDataSetChanged; the activity is also passed in as the
        // object that implements startOrderBy and detailOrderBy.
        mMaintenanceOrderAdaptes = new MaintenanceOrderAdaptes(this,mDataSource,this);
        mContainListView.setAdapter(mMaintenanceOrderAdaptes);
        progressBar = findViewById(R.id.spin_kit);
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
                // A refresh restarts at the first page and replaces the list; the refresh header
                // shows progress, so the spinner is not used.
                currentPage = NetHandle.PageOne;
                getOrderListWithRefressOrPull(true,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                     if (orderListBean == null) {
                         refreshLayout.finishLoadMore(false);
                     } else if (orderListBean.result.totalCount - mDataSource.size() <= 0) {
                         refreshLayout.finishLoadMore();
                         refreshLayout.setNoMoreData(true);
                     } else {
                         // The page number advances before the request; a failed load-more
                         // steps it back again.
                         currentPage += 1;
                         getOrderListWithRefressOrPull(false,true);
                     }
             }
        });
    }


    void getOrderList() {
        showLoading();
        // Clears the no-more-data flag left by an earlier load-more, so that load-more works again
        // after a full reload.
        refreshLayout.setNoMoreData(false);

        NetHandle.getInstance().getOrderList(apiPath, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                hidenLoading();
                orderListBean = (MaintenanceOrderListResponseBean) response;
                // The list is cleared and refilled rather than replaced, because the adapter keeps
                // a reference to this same instance.
                mDataSource.clear();
                mDataSource.addAll(orderListBean.result.orderArray);
                mMaintenanceOrderAdaptes.notifyDataSetChanged();
                if(mDataSource.size() == 0) {
                    // Once set, the ListView shows the empty view whenever the adapter has no
                    // rows, so it only needs to be set once.
                    mContainListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
            }

            @Override
            public void failed(String error) {
                hidenLoading();
                showErrorMessage(error,MaintenanceOrderActivity.this);
            }
        });
    }

    /**
     * Callers pass exactly one flag as true. On success, a refresh replaces the rows and a
     * load-more appends the next page to them.
     */
    void getOrderListWithRefressOrPull(final boolean refress,final boolean loadMore) {
        NetHandle.getInstance().getOrderList(apiPath, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                MaintenanceOrderListResponseBean responseBean = (MaintenanceOrderListResponseBean) response;
                if (refress) {
                    refreshLayout.finishRefresh();
                    mDataSource.clear();
                    mDataSource.addAll(responseBean.result.orderArray);
                }
                if (loadMore) {
                  refreshLayout.finishLoadMore();
                  mDataSource.addAll(responseBean.result.orderArray);
                 if (orderListBean.result.totalCount < pageSize) {
                     refreshLayout.setNoMoreData(true);
                 }
                }
                mMaintenanceOrderAdaptes.notifyDataSetChanged();
            }
            @Override
            public void failed(String error) {
                if (refress) refreshLayout.finishRefresh(false);
                if (loadMore) { currentPage -= 1; refreshLayout.finishLoadMore(false); }
                showErrorMessage(error,MaintenanceOrderActivity.this);
            }
        });
    }




    @Override
    public void startOrderBy(MaintenanceOrderBean bean) {
        // The event type starts at 4 and changes to 5 below when a local record exists for this
        // order, in which case the stored enter time also goes to the handling screen.
        MaintenanceHandleBean handleBean = new MaintenanceHandleBean();
        handleBean.eventType = 4;
        handleBean.entName = bean.entName;
        handleBean.eventId = bean.acceptId;
        handleBean.orderId = bean.orderId;
        handleBean.personName = bean.initiatorName;
        handleBean.telNum = bean.tel;
        handleBean.orderDes = bean.orderDes;
        handleBean.eventNum = bean.historyCount;
        handleBean.orderNo = bean.orderNo;

        // The local record is looked up by acceptId, the same value that is placed in eventId.
        MaintenanceOrderDatabaseBean orderDatabaseBean = DbController.getInstance(this).searchByWhere(bean.acceptId);
        if (orderDatabaseBean != null) {
            System.out.println(orderDatabaseBean.getEnterTime());
            handleBean.enterTime = orderDatabaseBean.getEnterTime();
            handleBean.eventType = 5;
        }

        Intent intent = new Intent(MaintenanceOrderActivity.this, MaintenanceHandleActivity.class);
        intent.putExtra(MaintenanceHandleActivity.InitBean,handleBean);
        startActivity(intent);

    }

    @Override
    public void detailOrderBy(MaintenanceOrderBean bean) {

        // Orders whose status type is 1 or 3 ignore the tap, and no detail screen opens.
        if (bean.orderStatusType == 1 || bean.orderStatusType == 3) {
            return;
        }

        MaintenanceHandleBean handleBean = new MaintenanceHandleBean();
        // The detail screen uses event type 6 and receives only the identifying fields, not the
        // contact or description fields that startOrderBy copies.
        handleBean.eventType = 6;
        handleBean.entName = bean.entName;
        handleBean.eventId = bean.acceptId;
        handleBean.orderId = bean.orderId;
        handleBean.personName = bean.initiatorName;

        Intent intent = new Intent(MaintenanceOrderActivity.this, MaintenanceHandleDetailActivity.class);
        intent.putExtra(MaintenanceHandleDetailActivity.InitBean,handleBean);
        startActivity(intent);
    }


    //请求中
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
    //取消请求
    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Both fields are assigned in configerUI and must not be used before onCreate has run.
     */
    private ProgressBar progressBar;
    RefreshLayout refreshLayout;

}
