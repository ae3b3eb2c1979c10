/*
 * Shows the child devices of one host or gateway as a paged list with pull-to-refresh and
 * load-more, choosing the adapter, the request and the child menu model from the category_id of
 * the menu model passed in the intent. onCreate builds views and adapters, configerUI reads the
 * intent extras and wires buttons and refresh callbacks, getCurrentApiPath fills the request
 * settings, and getItemList then loads page one. Categories 10, 24, 36, 42, 44 and 60 are fetched
 * through getGatewaySubDeviceList into GatewayAndDeviceItemListBean; every other category goes
 * through getHostDeviceList into DeviceItemListBean. All four adapters read the same list, which
 * the configer*Data methods either replace or extend. Switch changes from the pump adapters ask
 * for confirmation, post a start or stop command and reload page one; a "RefreshAction" broadcast
 * reloads through refreshData.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.DeviceBean.DeviceItemListBean;
import neat.com.lotapp.Models.DeviceBean.GatewayAndDeviceItemListBean;
import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceAddActivity.DeviceAddActivity;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.SubDeviceListAdapter;
import neat.com.lotapp.adaptes.DeviceAdaptes.SubDeviceNT8140Adapter;
import neat.com.lotapp.adaptes.DeviceAdaptes.SubDevicePump8335ListAdapter;
import neat.com.lotapp.adaptes.DeviceAdaptes.SubDevicePumpListAdapter;
import neat.com.lotapp.apipath.ApiPathEquipManager;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.RefreshActionInterface;
import neat.com.lotapp.interfaces.deviceInterface.DeviceSwitchItemInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.receivers.RefreshActionReceiver;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Acts as the list's item click listener, as the target handed to the broadcast receiver, and as
 * an extra constructor argument to both pump adapters, which call didChangeSwitch when a row's
 * switch changes.
 */
public class SubDeviceListActivity extends BaseActivity implements AdapterView.OnItemClickListener, RefreshActionInterface, DeviceSwitchItemInterface
{
    /**
     * 日志
     */
    private static final String TAG = "SubDeviceListActivity";

    /**
     * 自身
     */
    private SubDeviceListActivity mActivity = this;

    /**
     * 头部占位符
     */
    private ImageView mPlaceHolderImage;

    /**
     * 左键
     */
    private ImageView mBackImage;

    /**
     * 添加
     */
    private ImageView mAddImage;

    /**
     * 设置
     */
    private ImageView mSetImage;

    /**
     * 导航标题
     */
    private TextView mNavTitleTextView;

    /**
     * 内容展示视图
     */
    private ListView mContentListView;

    /**
     * 请求进度
     */
    private ProgressBar mProgressBar;

    /**
     * 下拉和加载更多
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Created in onCreate and attached to mRefreshLayout at the end of configerUI.
     */
    private WaterDropHeader dropHeader;
    private ClassicsFooter footer;

    /**
     * 分页
     */
    private int currentPageIndex = NetHandle.PageOne;

    /**
     * 当前的设备类型
     */
    private int currentDeviceCategory;

    /**
     * 主机id
     */
    private String currentHostId;

    /**
     * 根据主机ID请求子设备的键名
     */
    private String currentIdKey;

    /**
     * 根据主机ID请求子设备的接口
     */
    private String currentApiPath;

    /**
     * 企业ID
     */
    private String currentEntId;

    /**
     * 当前的主机设备级别
     */
    private Integer currentDeviceLevel;

    /**
     * 设备列表的adapter
     */
    private SubDeviceListAdapter mAdapter;

    /**
     * 一体化的设备列表的 adapter
     */
    private SubDeviceNT8140Adapter mNT8140Adapter;

    /**
     * 泵站的设备列表的adapter
     */
    private SubDevicePumpListAdapter mPumpListAdapter;

    /**
     * 泵站的设备列表的adapter
     */
    private SubDevicePump8335ListAdapter mPump8335Adapter;

    /**
     * 设备数据源
     */
    private ArrayList<HostDeviceItemBean> mDataSourceeArr;

    /**
     * model
     */
    private MenuResult.MenuModel menuModel;
    /**
     * Model for the child level, sent to the add screen and to the detail screen of a tapped row;
     * it copies the model field of menuModel but carries its own name and category.
     */
    private MenuResult.MenuModel addMenuModel;

    /**
     * 子设备列表
     */
    private DeviceItemListBean currentItemListBean;

    /**
     * 新获取数据的结构
     */
    private GatewayAndDeviceItemListBean currentNewItemListBean;


    /**
     * 刷新 action
     */
    private RefreshActionReceiver refreshActionReceiver;

    /**
     * 主机ID的Key
     */
    public static String DeviceId = "DeviceId";

    /**
     * 企业ID的Key
     */
    public static String EnteId = "EnteId";

    /**
     * model
     */
    public static String MenuModel = "MenuModel";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_device_list);
        Log.e(TAG, "onCreate: SubDeviceListActivity");
        // The list must exist before the adapters below, because each adapter is constructed over
        // it.
        mDataSourceeArr = new ArrayList<>();
        mPlaceHolderImage = findViewById(R.id.pace_holder);
        mBackImage = findViewById(R.id.nav_left_image_view);
        mAddImage = findViewById(R.id.nav_add_image_view);
        mSetImage = findViewById(R.id.nav_right_image_view);
        mNavTitleTextView = findViewById(R.id.nav_title_text_view);
        mContentListView = findViewById(R.id.content_list_view);
        mProgressBar = findViewById(R.id.spin_kit);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // All four adapters are built up front, but configerUI attaches only the one that matches
        // the category.
        mAdapter = new SubDeviceListAdapter(mDataSourceeArr, this);
        mNT8140Adapter = new SubDeviceNT8140Adapter(mDataSourceeArr, this);
        mPumpListAdapter = new SubDevicePumpListAdapter(mDataSourceeArr,this, this);
        mPump8335Adapter = new SubDevicePump8335ListAdapter(mDataSourceeArr,this,this);
        dropHeader = new WaterDropHeader(this);
        footer = new ClassicsFooter(this);
        footer.setProgressDrawable(null);
        refreshActionReceiver = new RefreshActionReceiver(this);
        // configerUI runs before getItemList because it sets menuModel, currentHostId,
        // currentDeviceLevel and the API settings that the first request reads.
        configerUI();

        /// 请求数据
        getItemList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("RefreshAction");
        // Each resume registers the receiver for the "RefreshAction" broadcast, so a matching
        // broadcast reaches refreshData while the activity is registered.
        this.registerReceiver(refreshActionReceiver,intentFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onResume.
        this.unregisterReceiver(refreshActionReceiver);
    }

    /**
     * 配置界面
     */
    private void configerUI()
    {
        // Reads the intent, sets the adapter, title and child menu model for the category, and
        // wires every button and refresh callback.
        Intent intent = getIntent();
        if (intent.hasExtra(MenuModel))
        {
            menuModel = (MenuResult.MenuModel) intent.getSerializableExtra(MenuModel);
            mNavTitleTextView.setText(menuModel.name_str);
            // Child categories chosen by this chain: 0 gives 1, 3 gives 4, 10 gives 19, 42 gives
            // 43, 60 gives 61, 44 gives 45, 24 gives 25 and 36 gives 37; the title set from
            // menuModel.name_str is replaced in every branch.
            if (menuModel.category_id == 0)
            {
              /// 一体化
                mContentListView.setAdapter(mAdapter);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "一体化主机";
                addMenuModel.category_id = 1;
                mNavTitleTextView.setText("一体化主机列表");
            }else if (menuModel.category_id == 3)
            {
               /// 水信号
                mContentListView.setAdapter(mAdapter);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "水信号";
                addMenuModel.category_id = 4;
                mNavTitleTextView.setText("水信号列表");
            }else if (menuModel.category_id == 10)
            {
                mContentListView.setAdapter(mNT8140Adapter);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "器件";
                addMenuModel.category_id = 19;
                mNavTitleTextView.setText("器件列表");
                // For categories 10, 42, 60, 44 and 36 the add button and the header placeholder
                // are hidden, so no add screen can be opened from this list.
                mPlaceHolderImage.setVisibility(View.GONE);
                mAddImage.setVisibility(View.GONE);
            }else if (menuModel.category_id == 42)
            {
                mContentListView.setAdapter(mNT8140Adapter);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "器件";
                addMenuModel.category_id = 43;
                mNavTitleTextView.setText("器件列表");
                mPlaceHolderImage.setVisibility(View.GONE);
                mAddImage.setVisibility(View.GONE);
            }else if (menuModel.category_id == 60)
            {
                mContentListView.setAdapter(mNT8140Adapter);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "器件";
                addMenuModel.category_id = 61;
                mNavTitleTextView.setText("器件列表");
                mPlaceHolderImage.setVisibility(View.GONE);
                mAddImage.setVisibility(View.GONE);
            }else if (menuModel.category_id == 44)
            {
                mContentListView.setAdapter(mNT8140Adapter);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "器件";
                addMenuModel.category_id = 45;
                mNavTitleTextView.setText("器件列表");
                mPlaceHolderImage.setVisibility(View.GONE);
                mAddImage.setVisibility(View.GONE);
            }else if (menuModel.category_id == 24)
            {
              /// 泵站
                mContentListView.setAdapter(mPumpListAdapter);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "器件";
                addMenuModel.category_id = 25;
                mNavTitleTextView.setText("器件列表");
            }else if (menuModel.category_id == 36)
            {
                /// 泵站8335
                mContentListView.setAdapter(mPump8335Adapter);
                mAddImage.setVisibility(View.GONE);
                mPlaceHolderImage.setVisibility(View.GONE);
                addMenuModel = new MenuResult.MenuModel();
                addMenuModel.name_str = "器件";
                addMenuModel.category_id = 37;
                mNavTitleTextView.setText("器件列表");
            }
            // The child model keeps the parent's model value, which the detail and add screens
            // receive with it.
            addMenuModel.model = menuModel.model;

            /**
             * 配置获取子设备的接口
             */
            getCurrentApiPath();

        }
        // Host and enterprise ids are optional extras; when absent the fields stay null and are
        // sent as null.
        if (intent.hasExtra(DeviceId))
        {
            currentHostId = intent.getStringExtra(DeviceId);
        }
        if (intent.hasExtra(EnteId))
        {
            currentEntId = intent.getStringExtra(EnteId);
        }

        mContentListView.setOnItemClickListener(this);
        mBackImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // Opens the add screen with the child menu model, so a new device is created under the
        // current host and enterprise.
        mAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               /// 添加组件
                Intent intent = new Intent(mActivity,DeviceAddActivity.class);
                intent.putExtra(DeviceAddActivity.MenuModel,addMenuModel);
                intent.putExtra(DeviceAddActivity.EnteId,currentEntId);
                intent.putExtra(DeviceAddActivity.FatherDeviceId,currentHostId);
                mActivity.startActivity(intent);
            }
        });
        // The settings button opens the detail screen for the host itself, using the parent
        // menuModel rather than the child model.
        mSetImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               /// 设置按钮点击事件
                Intent intent = new Intent(mActivity,DeviceDetailActivity.class);
                intent.putExtra(DeviceDetailActivity.DeviceId,currentHostId);
                intent.putExtra(DeviceDetailActivity.MenuModel,menuModel);
                mActivity.startActivity(intent);
            }
        });

        /**
         * 配置下拉刷新
         */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                 // Refresh always goes back to page one and replaces the list, because
                 // getItemListWithRefreshOrPull passes isLoading false to the data methods.
                 currentPageIndex = NetHandle.PageOne;
                getItemListWithRefreshOrPull(true,false);
            }
        });


        /**
         * 配置加载更多
         */
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
               // Uses the same category set as the request methods to pick which stored response
               // to inspect before asking for another page.
               if (menuModel.category_id == 24
               || menuModel.category_id == 36
               || menuModel.category_id == 42
               || menuModel.category_id == 10
               || menuModel.category_id == 44 || menuModel.category_id == 60)
               {
                // No response stored yet, so the load-more is ended as failed without a request
                // and the page number is unchanged.
                if (currentNewItemListBean == null)
                    {
                        refresh.finishLoadMore(false);
                        return;
                    }
                // A stored page with fewer than 10 rows means no further page; for example 7 rows
                // end the load-more and switch on the no-more-data footer without a request.
                if (currentNewItemListBean.result.data.size() < 10)
                    {
                        refresh.finishLoadMore();
                        refresh.setNoMoreData(true);
                        return;
                    }
                }
                else {
                   if (currentItemListBean == null)
                    {
                        refresh.finishLoadMore(false);
                       return;
                    }
                   if (currentItemListBean.resultBean.size() < 10)
                    {
                        refresh.finishLoadMore();
                        refresh.setNoMoreData(true);
                       return;
                    }
                }

                // Example: after page one (NetHandle.PageOne) holds a full 10 rows, the index
                // moves to the next page and that page is appended to the list.
                currentPageIndex = currentPageIndex + 1;
                getItemListWithRefreshOrPull(false,true);
            }
        });
        /**
         * 配置下拉头部
         */
        mRefreshLayout.setRefreshHeader(dropHeader);

        /**
         * 配置下拉加载更多布局
         */
        mRefreshLayout.setRefreshFooter(footer);

        // 配置默认进度条
        DoubleBounce doubleBounce = new DoubleBounce();
        // Sets the spinning style of the progress bar created from the layout.
        mProgressBar.setIndeterminateDrawable(doubleBounce);
    }


    /**
     * 配置getSubDeviceList的 URL和ID键
     */
    private void getCurrentApiPath()
    {
        // Picks the list API, the name of the id parameter and the device level by category; both
        // branches that set Device and the branch for 24 and 36 leave categories outside the
        // listed values with every field unset.
        if (menuModel.category_id == 0)
        {
            /// 一体化
            currentApiPath = ApiPathEquipManager.IntegrationHostListApiPath;
            currentIdKey = "id";
            currentDeviceLevel = PublicEnum.DeviceLevel.Host;
        }else if (menuModel.category_id == 3)
        {
           // 水信号
            currentApiPath = ApiPathEquipManager.NeatWatterSignalListApiPath;
            currentIdKey = "deviceId";
            currentDeviceLevel = PublicEnum.DeviceLevel.Device;
        }else if(menuModel.category_id == 10)
        {
            currentApiPath = ApiPathEquipManager.HomeGatewayDeviceListApiPath;
            currentIdKey = "id";
            currentDeviceLevel = PublicEnum.DeviceLevel.Device;
        }else if(menuModel.category_id == 42)
        {
            currentApiPath = ApiPathEquipManager.HomeGatewayDeviceListApiPath;
            currentIdKey = "id";
            currentDeviceLevel = PublicEnum.DeviceLevel.Device;
        }else if(menuModel.category_id == 60)
        {
            currentApiPath = ApiPathEquipManager.HomeGatewayDeviceListApiPath;
            currentIdKey = "id";
            currentDeviceLevel = PublicEnum.DeviceLevel.Device;
        }else if(menuModel.category_id == 44)
        {
            currentApiPath = ApiPathEquipManager.HomeGatewayDeviceListApiPath;
            currentIdKey = "id";
            currentDeviceLevel = PublicEnum.DeviceLevel.Device;
        }else if(menuModel.category_id == 24 ||
                menuModel.category_id == 36)
        {
            /// 泵站器件，只需设备级别
        currentDeviceLevel = PublicEnum.DeviceLevel.Device;
        }

    }


    /**
     * 请求列表
     */
    private void getItemList()
    {
        // Clears any no-more-data state left from earlier paging before the first page replaces
        // the list.
        mRefreshLayout.setNoMoreData(false);
        // The first load always asks for NetHandle.PageOne and replaces the list. It does not read
        // or change currentPageIndex; refresh and the reload after a command reset the page number.
        if (menuModel.category_id == 24
        || menuModel.category_id == 36 || menuModel.category_id == 42 || menuModel.category_id == 60
        || menuModel.category_id == 10 || menuModel.category_id == 44)
        {
            // Gateway and pump categories send the model, device level and host id for page one.
            NetHandle.getInstance().getGatewaySubDeviceList(isMock, menuModel.model, currentDeviceLevel, currentHostId, this, NetHandle.PageOne, new NetHandleCallBack() {
                @Override
                public void success(Object data)
                {
                    currentNewItemListBean = (GatewayAndDeviceItemListBean)data;
                    if (menuModel.category_id == 42 || menuModel.category_id == 10
                            || menuModel.category_id == 60 || menuModel.category_id == 44)
                    {
                        // The success path chooses the data method by category, and each one is
                        // called with isDropAction false, so the list is replaced rather than
                        // extended.
                        configer8140Data(currentNewItemListBean ,false);
                    }else if(menuModel.category_id == 24
                    || menuModel.category_id == 36)
                    {
                       configerPumpData(currentNewItemListBean,false);
                    }
                }

                @Override
                public void failed(String failedReason) {
                    showErrorMessage(failedReason,mActivity);
                }
            });

        }else {
            // Other categories use the API path and id key that getCurrentApiPath stored.
            NetHandle.getInstance().getHostDeviceList(isMock,currentApiPath, currentIdKey, currentHostId, this, NetHandle.PageOne, new NetHandleCallBack() {
                @Override
                public void success(Object data) {
                    currentItemListBean = (DeviceItemListBean)data;
                    configerData(currentItemListBean,false);
                }

                @Override
                public void failed(String failedReason) {
                    showErrorMessage(failedReason,mActivity);
                }
            });

        }
    }


    /**
     * 下拉或者加载更多的动作
     */
    private void getItemListWithRefreshOrPull(final boolean isRefresh, final boolean isLoading)
    {
        // Requests currentPageIndex for a refresh (true, false) or a load-more (false, true) and
        // ends the matching refresh-layout animation before updating the list.
        if (menuModel.category_id == 24
                || menuModel.category_id == 36 || menuModel.category_id == 42 || menuModel.category_id == 60
                || menuModel.category_id == 10 || menuModel.category_id == 44)
        {
            NetHandle.getInstance().getGatewaySubDeviceList(isMock, menuModel.model, currentDeviceLevel, currentHostId, this, currentPageIndex, new NetHandleCallBack() {
                @Override
                public void success(Object data)
                {
                    currentNewItemListBean = (GatewayAndDeviceItemListBean)data;
                    /**
                     * 根据是 下拉刷新还是加载更多来做不同的判断
                     * 修改mRefreshLayout数据
                     */
                    if (isRefresh)
                    {
                        mRefreshLayout.finishRefresh();
                    }
                    if (isLoading)
                    {
                        mRefreshLayout.finishLoadMore();
                        // On a load-more, a page shorter than pageSize marks the end; a refresh
                        // does not change the no-more-data state here.
                        if (currentNewItemListBean.result.data.size() < pageSize)
                        {
                            mRefreshLayout.setNoMoreData(true);
                        }
                    }

                    if (menuModel.category_id == 42 || menuModel.category_id == 10
                            || menuModel.category_id == 60 || menuModel.category_id == 44)
                    {
                        // Passing isLoading as isDropAction makes a load-more append and a refresh
                        // replace.
                        configer8140Data(currentNewItemListBean ,isLoading);
                    }else if(menuModel.category_id == 24
                            || menuModel.category_id == 36)
                    {
                        configerPumpData(currentNewItemListBean,isLoading);
                    }
                }

                @Override
                public void failed(String failedReason) {
                    if (isLoading)
                    {
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again; for example a failed request for page 3 leaves the
                        // index at 2.
                        currentPageIndex = currentPageIndex - 1;
                    }
                    if (isRefresh)
                    {
                        mRefreshLayout.finishRefresh(false);
                    }
                    if (isLoading)
                    {
                        mRefreshLayout.finishLoadMore(false);
                    }
                    showErrorMessage(failedReason,mActivity);
                }
            });

        }else {
            // Same flow as the gateway branch, but with the host-style request and response type.
            NetHandle.getInstance().getHostDeviceList(isMock,currentApiPath, currentIdKey, currentHostId, this, currentPageIndex, new NetHandleCallBack() {
                @Override
                public void success(Object data) {
                    currentItemListBean = (DeviceItemListBean)data;
                    /**
                     * 根据是 下拉刷新还是加载更多来做不同的判断
                     * 修改mRefreshLayout数据
                     */
                    if (isRefresh)
                    {
                        mRefreshLayout.finishRefresh();
                    }
                    if (isLoading)
                    {
                        mRefreshLayout.finishLoadMore();
                        if (currentItemListBean.resultBean.size() < pageSize)
                        {
                            mRefreshLayout.setNoMoreData(true);
                        }
                    }
                    configerData(currentItemListBean,isLoading);
                }

                @Override
                public void failed(String failedReason) {
                    if (isLoading)
                    {
                        currentPageIndex = currentPageIndex - 1;
                    }
                    if (isRefresh)
                    {
                        mRefreshLayout.finishRefresh(false);
                    }
                    if (isLoading)
                    {
                        mRefreshLayout.finishLoadMore(false);
                    }
                    showErrorMessage(failedReason,mActivity);
                }
            });

        }
    }
    /**
     * 配置泵站的数据
     * @param entity / 新数据结构的实体
     * @param isDropAction / 是否是加载更多动作
     */
    private void configerPumpData(GatewayAndDeviceItemListBean entity, boolean isDropAction)
    {
        // With isDropAction false the shared list is cleared first; with true the new rows are
        // added after the existing ones.
        if (!isDropAction)
        {
            /// 清空数据源里的数据
            mDataSourceeArr.clear();
        }
        mDataSourceeArr.addAll(entity.result.data);
        // Only the adapter attached for the current category is notified; categories other than 24
        // and 36 notify neither pump adapter here.
        if (menuModel.category_id == 24)
        {
            mPumpListAdapter.notifyDataSetChanged();
        }else if (menuModel.category_id == 36)
        {
            mPump8335Adapter.notifyDataSetChanged();
        }
        // The empty view is attached only when the list holds no rows after the update; once
        // attached, the ListView shows it whenever its adapter is empty.
        if (mDataSourceeArr.size() == 0)
        {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     *  配置一体化数据
     */
    private void configer8140Data(GatewayAndDeviceItemListBean entity,boolean isDropAction)
    {
        // Same replace-or-append rule as configerPumpData, always notifying mNT8140Adapter.
        if (!isDropAction)
        {
            /// 清空数据源里的数据
            mDataSourceeArr.clear();
        }
        mDataSourceeArr.addAll(entity.result.data);
        mNT8140Adapter.notifyDataSetChanged();
        if (mDataSourceeArr.size() == 0)
        {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }


    /**
     * 配置数据
     * @param entity
     */
    private void configerData(DeviceItemListBean entity,boolean isDropAction)
    {
        // Used for the host-style categories, always notifying mAdapter, the adapter attached for
        // categories 0 and 3.
        if (!isDropAction)
        {
            /// 清空数据源里的数据
            mDataSourceeArr.clear();
        }
        mDataSourceeArr.addAll(entity.resultBean);
        mAdapter.notifyDataSetChanged();
        if (mDataSourceeArr.size() == 0)
        {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // The row position indexes the shared list directly, which matches because every adapter
        // was built over that list.
        HostDeviceItemBean bean = mDataSourceeArr.get(i);
        if (menuModel.category_id == 36)
        {
            // In category 36, rows whose deviceType is from 3 to 14 inclusive do not open a detail
            // screen; all other rows do.
            if (bean.deviceType == 3 || bean.deviceType == 4
                    || bean.deviceType == 5 || bean.deviceType == 6
                    || bean.deviceType == 7 || bean.deviceType == 8
                    || bean.deviceType == 9 || bean.deviceType == 10
                    || bean.deviceType == 11 || bean.deviceType == 12
                    || bean.deviceType == 13 || bean.deviceType == 14) {
                return;
            }
        }
        Intent intent = new Intent(this,DeviceDetailActivity.class);
        intent.putExtra(DeviceDetailActivity.DeviceId,bean.id_num);
        intent.putExtra(DeviceDetailActivity.HostDeviceId,currentHostId);
        // The tapped row is described with the child menu model, with the current host id passed
        // as its host.
        intent.putExtra(DeviceDetailActivity.MenuModel,addMenuModel);
        startActivity(intent);
    }

    @Override
    public void refreshData(String value) {
        // Only the "RefreshHostList" value reloads; it resets paging and the no-more-data state,
        // then loads page one as a refresh.
        if (value.equals("RefreshHostList")) {
            currentPageIndex = NetHandle.PageOne;
            mRefreshLayout.setNoMoreData(false);
            getItemListWithRefreshOrPull(true,false);
            // The list ends with stackFromBottom false in every case; if it was false, it is first
            // set to true and then set back.
            if (!mContentListView.isStackFromBottom()) {
                mContentListView.setStackFromBottom(true);
            }
            mContentListView.setStackFromBottom(false);
        }
    }

    @Override
    public void didChangeSwitch(final HostDeviceItemBean bean, final boolean isChecked)
    {
        // Picks the confirmation text from the requested switch state: the start prompt when
        // isChecked is true, the stop prompt otherwise.
        String text = "";
        if (isChecked)
        {
            text = "确认要启动吗？";
        }else {
            text = "确认要停止吗？";
        }
        // sendCommand runs from the cancel-listener argument passed to showAlertDialog; the click
        // listener passed after it has an empty body.
        showAlertDialog( this, "", text, "确认", "取消", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface)
            {
                /// 发送启动或停止命令
                sendCommand(bean, isChecked);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

            }
        });
    }


    /**
     * 发送命令
     */
    private void sendCommand(HostDeviceItemBean bean,boolean isOpen)
    {
        // Builds a device-level command for the row's id and the parent menu model's model value.
        DeviceCommandIssuedBean postBean = new DeviceCommandIssuedBean();
        postBean.equipmentID = bean.id_num;
        postBean.isDeviceLevel = PublicEnum.DeviceLevel.Device;
        postBean.model = menuModel.model;
        // Both actions use commandType 2; starting sends commandValue 2 and stopping sends
        // commandValue 3.
        if (isOpen)
        {
            postBean.commandType = 2;
            postBean.commandValue = 2;
        }else {
            postBean.commandType = 2;
            postBean.commandValue = 3;
        }
        // The loading dialog stays up until either callback hides it.
        showLoadingDialog(mActivity,"正在下发指令");
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, postBean, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                BaseResponseBean response = (BaseResponseBean)data;
                // On success the server's message is shown to the user through showErrorMessage.
                showErrorMessage(response.message,mActivity);
                hidenLoadingDialog();
                currentPageIndex = NetHandle.PageOne;
                // After a command, page one is reloaded and replaces the list, so the rows show
                // the state the server now reports; getItemList does not read currentPageIndex,
                // which is reset here for later paging.
                getItemList();
            }

            @Override
            public void failed(String failedReason) {
                hidenLoadingDialog();
                showErrorMessage(failedReason,mActivity);
                // A failed command also reloads page one, so any switch state changed on screen is
                // replaced by the server's data.
                currentPageIndex = NetHandle.PageOne;
                getItemList();
            }
        });
    }
}
