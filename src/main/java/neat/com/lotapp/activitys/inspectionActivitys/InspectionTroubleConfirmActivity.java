/*
 * Shows a paged list of trouble-confirmation points fetched through NetHandle, with
 * pull-to-refresh and load-more handled by a SmartRefresh layout. The first load and the reload
 * after returning from the detail screen go through getRecList and its spinner. Pull gestures go
 * through getRecListRefressOrPull, which finishes the matching refresh animation. The fields
 * mData, bean and currentPage are shared by all of these paths. Each successful response replaces
 * bean, so load-more can compare its totalCount with the rows already shown. Tapping a row calls
 * confimPoint through the adapter and opens the detail screen for a result.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.TroubleConfimerBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionTroubleConfimAdapte;
import neat.com.lotapp.interfaces.InspectionConfimInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionTroubleConfirmActivity extends BaseActivity implements View.OnClickListener, InspectionConfimInterface {

    ImageView mBackImageView;
    ListView mContentListView;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    ArrayList<TroubleConfimerBean.TroubleConfimerPointBean> mData;
    InspectionTroubleConfimAdapte mAdapte;
    /**
     * Most recent response, null until the first success; load-more reads its totalCount to decide
     * whether more pages exist.
     */
    TroubleConfimerBean bean;
    ProgressBar progressBar;
    RefreshLayout refreshLayout;
    String apiPath = "/OpenApi/HDanger/GetOsiTroubleConfirmListForMobile";
    /**
     * Page number sent with each request, starting at 1: reset to 1 on refresh and on return from
     * the detail screen, increased by one for each load-more.
     */
    Integer currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_trouble_confirm);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mContentListView = (ListView) findViewById(R.id.content_list_view);
        mData = new ArrayList<>();
        // The activity is passed as the InspectionConfimInterface, so a tap on an item reaches
        // confimPoint.
        mAdapte = new InspectionTroubleConfimAdapte(this,mData,this);
        mContentListView.setAdapter(mAdapte);
        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
        //设置刷新footer
        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        WaterDropHeader header = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(header);//设置刷新头
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the request so the refresh always fetches page 1 and
                // then replaces the list.
                currentPage = 1;
                getRecListRefressOrPull(true,false);
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the last response's total; with a total of 45 and 40 rows shown, 5 remain,
                // so the next page is requested. Finishes without fetching if no response has
                // arrived yet, since bean is then null.
                if(bean == null){
                    refreshLayout.finishLoadMore(false);
                }else if(bean.result.totalCount - mData.size() > 0){
                    currentPage+=1;
                    getRecListRefressOrPull(false,true);
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                }
            }
        });




        // First load uses the spinner rather than the refresh header.
        getRecList();
    }

    /**获取列表刷新或上拉的回调
     * @param isPull 是否上拉
     * @param isRefresh 是否刷新
     */
    private void getRecListRefressOrPull(boolean isRefresh,boolean isPull){
        // The first flag finishes the refresh animation and replaces the list; the second finishes
        // load-more and appends the page.
        NetHandle.getInstance().getTroubleConfimerList(apiPath, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object obje) {
                // Stored for both flags, so the next load-more sees the newest totalCount.
                bean = (TroubleConfimerBean) obje;
                if (isRefresh){
                    refreshLayout.finishRefresh();
                    configerData(bean,false);

                }
                if (isPull){
                    refreshLayout.finishLoadMore();//必须完成上拉加载
                    // When the total is below pageSize the footer is marked as having no more
                    // data, stopping further load-more gestures.
                    if (bean.result.totalCount < pageSize){
                        refreshLayout.setNoMoreData(true);
                    }
                    configerData(bean,true);

                }



            }

            @Override
            public void failed(String message) {
                if (isRefresh){
                    refreshLayout.finishRefresh(false);
                }
                if (isPull){
                    // On a failed pull the page number is restored, so the next load-more
                    // retries that page.
                    currentPage-=1;
                    refreshLayout.finishLoadMore(false);
                }

                // Both gesture types report the failure to the user after their animation is
                // stopped.
                showErrorMessage(message,InspectionTroubleConfirmActivity.this);

            }
        });
    }

    /**获取列表信息
     *
     */
    private void getRecList(){

        showLoading();
        NetHandle.getInstance().getTroubleConfimerList(apiPath, currentPage, this, new NetHandleCallBack() {
            @Override
            public void success(Object obje) {
                hidenLoading();
                // Clears any earlier no-more-data state so load-more can run again after this
                // fresh page 1.
                refreshLayout.setNoMoreData(false);
                bean = (TroubleConfimerBean) obje;
                configerData(bean,false);
            }

            @Override
            public void failed(String message) {
                hidenLoading();
                showErrorMessage(message,InspectionTroubleConfirmActivity.this);

            }
        });
    }



    /**将数据放入adapte中
     * @param bean 传入的数据
     * @param isLoadMore 是否加载更多
     */
    private void configerData(TroubleConfimerBean bean,boolean isLoadMore){
        // A refresh or first load empties the list first; load-more keeps it, so 20 rows plus a
        // second page of 20 gives 40.
        if (!isLoadMore){
            mData.clear();
        }
        mData.addAll(bean.result.data);
        mAdapte.notifyDataSetChanged();
        // The empty view is only assigned once the list has ended up empty; the ListView then
        // shows it while the adapter has no rows.
        if (mData.size() == 0){
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.nav_left_image_view:{
                finish();
                break;
            }
        }
    }

    /**
     *进入隐患确认详情页
     */
    @Override
    public void confimPoint(TroubleConfimerBean.TroubleConfimerPointBean cfmodel) {
        Intent intent1 = new Intent(this,InspectionTroubleConfirmDetailActivity.class);
        intent1.putExtra( InspectionTroubleConfirmDetailActivity.ConfimerPointInfor,cfmodel);
        // The result comes back in onActivityResult under TroubleConfirmeFinish.
        startActivityForResult(intent1,TroubleConfirmeFinish);
    }

    public static final int TroubleConfirmeFinish = 10090;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from the detail screen reloads page 1 with
        // the spinner.
        switch (requestCode){
            //从详情页返回刷新
            case TroubleConfirmeFinish:{
                currentPage = 1;
                getRecList();break;
            }
        }
    }

    private void showLoading()
    {
        progressBar.setVisibility(View.VISIBLE);
    }


    private void hidenLoading()
    {
        progressBar.setVisibility(View.GONE);
    }


}
