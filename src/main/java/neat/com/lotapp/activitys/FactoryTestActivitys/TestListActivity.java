/*
 * Loads a list of car items over the network and shows it, reloading each time the screen starts,
 * on pull-down and on retry, and opens a test screen for the tapped item. configerUI wires the
 * views and listeners first, then initData binds the adapter to the shared mData list. getCarList
 * refills that same list in place, so the adapter shows new data after notifyDataSetChanged. Its
 * isRefresh flag chooses the feedback: the loading view for normal loads, or the pull-to-refresh
 * header for user refreshes.
 */
package neat.com.lotapp.activitys.FactoryTestActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseCarListBean;
import neat.com.lotapp.Models.FactoryBeans.CarListItemBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.FactoryTestAdaptes.FactoryListAdapte;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class TestListActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoadingView.LoadingViewListenner
{
    ListView mContentListView;
    // 下拉刷新组件
    private RefreshLayout refreshLayout;
    private WaterDropHeader dropHeader;
    //左上返回
    ImageView mBackImageView;
    //右上添加
    ImageView mAddImageView;

    LoadingView mLoadingFaild;

    //数据组件
    ArrayList<CarListItemBean> mData;
    /**
     * Holds the same mData instance, so mData must be refilled in place rather than reassigned or
     * the adapter keeps showing the old list.
     */
    FactoryListAdapte mAdapte;

    /**
     * Lets the anonymous listeners pass the activity as a Context, since this inside them is the
     * listener object.
     */
    private TestListActivity mThis = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_list);
        // Order matters: initData calls setAdapter on mContentListView, which is only assigned in
        // configerUI.
        configerUI();
        initData();
    }

    //数据组件初始化
    private void initData() {
        mData = new ArrayList<>();
        mAdapte = new FactoryListAdapte(this, mData);
        mContentListView.setAdapter(mAdapte);
        mContentListView.setOnItemClickListener(this);
    }

    //UI组件初始化
    private void configerUI() {
        //组件链接
        mContentListView = (ListView) findViewById(R.id.list_view);

        mBackImageView = (ImageView)findViewById(R.id.nav_left_image_view);
        mAddImageView = (ImageView)findViewById(R.id.nav_add_image_view);

        mLoadingFaild = (LoadingView)findViewById(R.id.loading_view);
        mLoadingFaild.setmListener(this);
        //设置控制属性
        //下拉刷新
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        dropHeader = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(dropHeader);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down load passes true, so the loading view stays hidden and the header is
                // stopped in the callback instead.
                getCarList(true);
            }
        });
        //返回点击事件
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestListActivity.this.finish();
            }
        });
        //添加点击事件
        mAddImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mThis, AddTestProjectActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, for example after AddTestProjectActivity closes, so
        // the list is reloaded each time with the loading view shown.
        getCarList(false);
    }

    //响应列表cell事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header views are added to this list, so position indexes mData directly.
        CarListItemBean model = mData.get(position);
        //跳转到测试页面
        Intent intent = new Intent(mThis, TestSmokeActivity.class);
        intent.putExtra("LayoutColNum", model.mColumns);
        intent.putExtra("LayoutLineNum", model.mRows);
        intent.putExtra("LoadCarId", model.mID);
        intent.putExtra("LoadCarName", model.mName);
        intent.putExtra("CurrentState", model.mState);
        intent.putExtra("RefreshData", "");
        startActivity(intent);
    }

    //获取汽车列表
    private void getCarList(final boolean isRefresh) {
        // Only normal loads (start or retry) show the loading view; refreshes rely on the
        // pull-down header's own animation.
        if (isRefresh == false) {
            showLoading();
        }
        NetHandle.getInstance().getCarList(this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                if (isRefresh == false) {
                    hidenLoading();
                }
                ResponseCarListBean model = (ResponseCarListBean) response;
                // Clearing and refilling keeps the list instance the adapter was built with.
                mData.clear();
                mData.addAll(model.mItemArr);
                mAdapte.notifyDataSetChanged();
                //如果没有数据得显示空view
                if (mData.size() == 0) {
                    // The empty view is attached only after a load that returned no items.
                    mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
                if (isRefresh) {
                    // Ends the header animation that the pull-down started; normal loads never
                    // started one.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void failed(String message) {
                if (isRefresh == false) {
                    // On a normal load the loading view switches to its failure state and stays
                    // visible, and tapping it calls onFailedClickListener.
                    mLoadingFaild.showFaileView(message);
                    mLoadingFaild.resetLoadView();
                    mLoadingFaild.setVisibility(View.VISIBLE);
                }
                showErrorMessage(message, mThis);
                if (isRefresh) {
                    // Passing false ends the header animation and marks the refresh as failed.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    //显示loading
    private void showLoading() {
        mLoadingFaild.setVisibility(View.VISIBLE);
    }
    //隐藏loading
    private void hidenLoading() {
        mLoadingFaild.setVisibility(View.GONE);
    }

    //点击重新加载
    @Override
    public void onFailedClickListener() {
        // Retry goes through the normal-load path, so the loading view appears again while the
        // request runs.
        getCarList(false);
    }
}
