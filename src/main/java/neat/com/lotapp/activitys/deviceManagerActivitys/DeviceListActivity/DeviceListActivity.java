/*
 * Shows a paged, filterable list of devices for one menu category, which it reads from the
 * Intent's MenuModel extra. onCreate reads that extra, wires the views, loads the first page, and
 * builds the filter popup from the inherited mUserInforModel. Pull-to-refresh and load-more share
 * currentPageIndex and mDeviceListBean, and configerData either replaces or extends mData, which
 * the list adapter wraps. The popup's four spinners cascade: choosing a domain, enterprise or
 * building resets every lower list to its "全部" entry and fetches that level's children. The finish
 * button copies the chosen ids into the current*Id fields that every list request sends, and a
 * "RefreshDeviceList" broadcast forces a reload.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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
import android.widget.TextView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.DeviceBean.DeviceListBean;
import neat.com.lotapp.Models.DeviceBean.DeviceListDataBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.PublicBean.Position.PublicBuildingListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicDomainListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicEntListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPartListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceAddActivity.DeviceAddActivity;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.SmartPowerGatewayBindActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.SubDeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.newDeviceList.NewDeviceListActivity;
import neat.com.lotapp.activitys.newAddDevice.DeviceAdd2Activity;
import neat.com.lotapp.activitys.newAddDevice.NewSubDeviceListActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceListAdapter;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceSpinnerAdapter;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.RefreshActionInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.receivers.RefreshActionReceiver;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.LogUtil;

/**
 * Serves as its own list item listener, as the SearchBar's search callback, and as the
 * RefreshActionReceiver callback through refreshData.
 */
public class DeviceListActivity extends BaseActivity implements AdapterView.OnItemClickListener, InspectionSearchInterface,RefreshActionInterface {

    /**
     * Intent extra keys; prepareData reads only MenuModel, and the add and detail screens are
     * handed the same MenuModel object.
     */
    public static String CategoryType = "CategoryType";
    public static String NavTitleStr = "NavTitleStr";
    public static String MenuModel = "MenuModel";



    private ImageView mBackImageView,mAddImageView,mFlutterImageView;
    private TextView mNavTitleTextView;
    private ListView mContentListView;
    private ProgressBar progressBar;
    private RefreshLayout mRefreshLayout;
    private DeviceListAdapter mAdapter;
    private ArrayList<DeviceListDataBean> mData;
    private SearchBar mSearchBar;
    private ClassicsFooter footer;
    private WaterDropHeader dropHeader;
    private RefreshActionReceiver refreshActionReceiver;

    private PopupWindow popupWindow;

    private Spinner domain_Spinner,ent_Spinner,building_Spinner,part_Spinner;
    private DeviceSpinnerAdapter domain_Adapte,ent_adapte,building_adapte,part_adapte;

    /**
     * Backing lists for the four spinners. Each DeviceSpinnerAdapter wraps one of these exact
     * objects, so they are changed in place with clear and add, never reassigned; otherwise a
     * spinner would keep showing a stale list.
     */
    private ArrayList<PublicPosition> mDomainListBean,mEntListBean,mBuildingListBean,mPartListBean;

    /**
     * Placeholder entries that sit at index 0 of the enterprise, building and part lists, plus the
     * domain "全部" entry. They are created in configerDefaultPopWindowData and re-added by
     * resetSpinnerData, so they stay null until the popup is built.
     */
    private PublicPosition allDomainBean,allEntBean,allBuildingBean,allPartBean;
    /**
     * Endpoint derived from the MenuModel in prepareData. Every list request passes it to
     * NetHandle; it stays null when the extra is absent.
     */
    private String currentGetListApiPath;
    private static final String TAG = "DeviceListActivity";
    /**
     * Latest list response. Load-more compares its totalCount with mData.size(), and it is null
     * until the first request succeeds.
     */
    private DeviceListBean mDeviceListBean;


    //控制下拉框默认选项的控制，主要是为了控制四级列表时候，下级栏目默认选项的显示逻辑
    private Integer SelectionDomain = 1;
    /**
     * resetSpinnerData compares its selectType argument with these fields using ==. That matches
     * because the spinner listeners pass these same field objects.
     */
    private Integer SelectionEnt = 2;
    private Integer SelectionBuilding = 3;
    private Integer SelectionPart = 4;
    private String nav_title = "";
    private MenuResult.MenuModel menuModel;

    /**
     * Gives the anonymous listeners and callbacks below a direct handle on the activity, for
     * starting screens and showing errors.
     */
    private DeviceListActivity mActivity = this;

    //记录页数
    private Integer currentPageIndex = NetHandle.PageOne;
    //输入的关键字
    private String keyword = "";

    /**
     * Filter ids sent with every list request. The "全部" entries carry an empty id, so choosing one
     * and pressing finish stores "" at that level.
     */
    private String currentDomainId = "";
    private String currentEntId = "";
    private String currentBuildingId ="";
    private String currentPartId ="";
    private String currentModel ="";

    /**
     * Copied from menuModel.category_id and used to route both the add button and item clicks; it
     * stays 0 when there is no MenuModel extra.
     */
    private int currentCategoryType;

    private boolean isEntUser = false;
    /**
     * Set only for accounts with neither an enterprise nor a child domain. It changes how the
     * domain list is built and how domain position 0 is treated.
     */
    private boolean isDomainUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. mData must exist before the adapter wraps it. prepareData must
        // run before configerUI, which shows nav_title, and before getDeviceList, which reads
        // menuModel and the api path. getDeviceList dereferences menuModel, so the Intent must
        // carry the MenuModel extra.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        Log.e(TAG, "onCreate: DeviceListActivity");
        this.mData = new ArrayList<>();
        this.mDomainListBean = new ArrayList<>();
        this.mEntListBean = new ArrayList<>();
        this.mBuildingListBean = new ArrayList<>();
        this.mPartListBean = new ArrayList<>();
        this.mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        this.mNavTitleTextView = (TextView) findViewById(R.id.nav_title_text_view);
        this.mAddImageView = (ImageView) findViewById(R.id.nav_add_image_view);
        this.mFlutterImageView = (ImageView) findViewById(R.id.nav_right_image_view);

        this.mSearchBar = (SearchBar) findViewById(R.id.top_search_view);
        this.mContentListView = (ListView) findViewById(R.id.content_list_view);
        this.mAdapter = new DeviceListAdapter(this,mData);
        this.mRefreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        this.progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        this.dropHeader = new WaterDropHeader(this);
        this.footer = new ClassicsFooter(this);
        // Removes the footer's progress image, so the footer is shown without it.
        footer.setProgressDrawable(null);
        // The receiver is registered in onResume; it hands broadcast messages to refreshData.
        this.refreshActionReceiver = new RefreshActionReceiver(this);
        prepareData();
        configerUI();
        getDeviceList(currentGetListApiPath);
        getDomainList();
    }

    /**
     * Fills menuModel, the api path, the model string, the category id and the title. Without the
     * extra, all of these keep their defaults.
     */
    private void prepareData() {
        Intent intent = getIntent();
        if(intent.hasExtra(MenuModel)){
            this.menuModel = (MenuResult.MenuModel)intent.getSerializableExtra(MenuModel);
            this.currentGetListApiPath = DeviceListDataModel.getApiPath(menuModel);
            this.currentModel = this.menuModel.model;
            currentCategoryType =menuModel.category_id;
            this.nav_title = this.menuModel.name_str;
        }
    }

    /**
     * Binds the adapter, the navigation buttons, the search bar and the refresh and load-more
     * handlers.
     */
    private void configerUI() {
        this.mContentListView.setAdapter(this.mAdapter);
        this.mContentListView.setOnItemClickListener(this);
        this.mNavTitleTextView.setText(this.nav_title);
        //返回按钮点击
        this.mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //新增按钮点击

        mAddImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the add screen by category id: 6 opens the gateway bind screen, 50 opens
                // DeviceAdd2Activity under the literal key "MenuModel", and any other id opens
                // DeviceAddActivity. categoryId and menuModel.category_id hold the same value,
                // because prepareData copies one into the other.
                int categoryId = currentCategoryType;
                if(categoryId == 6){

                    Intent intent = new Intent(mActivity, SmartPowerGatewayBindActivity.class);
                    intent.putExtra(DeviceAddActivity.MenuModel, menuModel);
                    startActivity(intent);
                }else if(menuModel.category_id == 50){
                    Intent intent = new Intent(mActivity, DeviceAdd2Activity.class);
                    intent.putExtra("MenuModel", menuModel);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mActivity, DeviceAddActivity.class);
                    intent.putExtra(DeviceAddActivity.MenuModel, menuModel);
                    startActivity(intent);
                }

            }
        });

        //右上角筛选弹窗
        this.mFlutterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until initPopWindow has built the popup; see showPopWindow.
                showPopWindow(v);
            }
        });
        this.mSearchBar.setmSearchInterface(this);

        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts at the first page and replaces the list (isRefress
                // true, isLoadMore false).
                currentPageIndex = NetHandle.PageOne;
                getDeviceListWithRefressOrPull(currentGetListApiPath,true,false);
            }
        });
        this.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If no page has loaded yet there is no totalCount to compare with, so the load is
                // reported as failed and nothing is requested.
                if(mDeviceListBean == null){
                    refreshlayout.finishLoadMore(false);
                    return;
                }
                // Example: totalCount 25 with 20 rows shown leaves 5, so the page index goes up
                // and the next page is fetched. With 20 of 20 shown the difference is 0, so the
                // footer switches to its no-more-data state.
                if(mDeviceListBean.result.totalCount - mData.size() <= 0 ){
                    refreshlayout.finishLoadMore();
                    refreshlayout.setNoMoreData(true);
                }else{
                    // If the request fails, getDeviceListWithRefressOrPull lowers this again, so
                    // the next attempt asks for the same page.
                    currentPageIndex +=1;
                    getDeviceListWithRefressOrPull(currentGetListApiPath,false,true);
                }
            }
        });

        this.mRefreshLayout.setRefreshHeader(dropHeader);
        this.mRefreshLayout.setRefreshFooter(footer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //动态注册广播
        IntentFilter intentFilter = new IntentFilter("RefreshAction");
        registerReceiver(refreshActionReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(refreshActionReceiver);
    }

    @Override
    public void refreshData(String msg) {
        // Any other message is ignored. This one resets paging, re-enables load-more, and reloads
        // page one, replacing the list.
        if(msg.equals("RefreshDeviceList")){
            currentPageIndex = NetHandle.PageOne;
            mRefreshLayout.setNoMoreData(false);
            getDeviceListWithRefressOrPull(currentGetListApiPath,true,false);
            // After these calls stackFromBottom is false, whatever it was before.
            if(!mContentListView.isStackFromBottom()){
                mContentListView.setStackFromBottom(true);
            }
            mContentListView.setStackFromBottom(false);
        }
    }

    /**
     * popupWindow stays null until initPopWindow runs. For accounts with a child domain that
     * happens only after the domain request succeeds, so an earlier tap does nothing. The popup
     * opens 30 pixels below the anchor.
     */
    private void showPopWindow(View anchor){
        if(this.popupWindow != null){
            this.popupWindow.showAsDropDown(anchor,0,30);
        }
    }



    //获取域数据
    private void getDomainList(){
        // Sorts the account into three kinds. An entName that is non-empty and not the text "null"
        // means an enterprise account. Otherwise a usable childDomainName means the domain list is
        // fetched from the server. Otherwise the account only has its own domain. The first and
        // last kinds build a one-item domain list locally and set default filter ids at once.
        if(mUserInforModel.entName != null && !mUserInforModel.entName.isEmpty() && !mUserInforModel.entName.equals("null")) {
            //如果账号存在企业名称，则是企业账号
            isEntUser = true;
            PublicDomainListBean mDomainListBean = new PublicDomainListBean();
            ArrayList<PublicPosition> arrayList= new ArrayList<>();
            PublicPosition domainBean = new PublicPosition();
            domainBean.position_id = mUserInforModel.domainId;
            domainBean.position_name = mUserInforModel.domainName;
            arrayList.add(domainBean);
            mDomainListBean.domainBeanArr = arrayList;
            // Passing isEnt true makes configerDefaultPopWindowData use the user's own enterprise
            // as the enterprise placeholder, instead of a "全部" entry.
            initPopWindow(mDomainListBean,true);
            this.currentDomainId = mUserInforModel.domainId;
            this.currentEntId = mUserInforModel.enterpriseId;
        }else {
            if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
                //账号存在下级域信息，需要请求后台数据获取下一级域数据
                Log.e(TAG, "mUserInforModel.entName == null");
                // The popup is built only if the response is a PublicDomainListBean. On failure
                // only an error is shown, and the filter button stays inactive.
                NetHandle.getInstance().getDomainList(this, new NetHandleCallBack() {
                    @Override
                    public void success(Object resultBean) {
                        if (resultBean instanceof PublicDomainListBean) {
                            final PublicDomainListBean resultData = (PublicDomainListBean) resultBean;
                            initPopWindow(resultData,false);
                        }
                    }

                    @Override
                    public void failed(String message) {
                        showErrorMessage(message,mActivity);
                    }
                });
            } else {
                isDomainUser = true;
                //账号既不存在企业信息，也不存在下级域信息，则表示是域账号
                PublicDomainListBean mDomainListBean = new PublicDomainListBean();
                ArrayList<PublicPosition> arrayList= new ArrayList<>();
                PublicPosition domainBean = new PublicPosition();
                domainBean.position_id = mUserInforModel.domainId;
                domainBean.position_name = mUserInforModel.domainName;
                arrayList.add(domainBean);
                mDomainListBean.domainBeanArr = arrayList;
                // isEnt false, together with isDomainUser true, leaves the single domain at
                // position 0 with no "全部" entry ahead of it. currentEntId stays "".
                initPopWindow(mDomainListBean,false);
                this.currentDomainId = mUserInforModel.domainId;
            }
        }
    }



    //获取企业列表
    private void getEntList(String domianId){
        // Runs after resetSpinnerData has reduced mEntListBean to its placeholder, so the fetched
        // enterprises are appended after index 0. The selection moves back to 0 before the adapter
        // is told that the data changed.
        NetHandle.getInstance().getEntList(domianId,this, new NetHandleCallBack() {
            @Override
            public void success(Object resultBean) {
                final PublicEntListBean mBean = (PublicEntListBean) resultBean;
                mEntListBean.addAll(mBean.entBeanArr);
                ent_Spinner.setSelection(0,true);
                ent_adapte.notifyDataSetChanged();
            }

            @Override
            public void failed(String message) {
                showErrorMessage(message,mActivity);
            }
        });
    }


    //获取楼宇列表
    private void getBuildingList(String domianId){
        // Same pattern for buildings under the chosen enterprise id, appended after the building
        // placeholder. Responses of any other type are ignored.
        NetHandle.getInstance().getBuildingList(domianId,this, new NetHandleCallBack() {
            @Override
            public void success(Object resultBean) {
                if(resultBean instanceof PublicBuildingListBean){
                    final PublicBuildingListBean mBean = (PublicBuildingListBean) resultBean;
                    mBuildingListBean.addAll(mBean.buildingBeanArr);
                    building_Spinner.setSelection(0,true);
                    building_adapte.notifyDataSetChanged();
                }

            }

            @Override
            public void failed(String message) {
                showErrorMessage(message,mActivity);
            }
        });
    }


    //获取位置列表
    private void getKeyPartList(String domianId){
        // Same pattern for parts under the chosen building id. The part spinner has no listener,
        // so this is the last level of the cascade.
        NetHandle.getInstance().getPartList(domianId,this, new NetHandleCallBack() {
            @Override
            public void success(Object resultBean) {
                if(resultBean instanceof PublicPartListBean) {
                    final PublicPartListBean mBean = (PublicPartListBean) resultBean;
                    mPartListBean.addAll(mBean.partBeanArr);
                    part_Spinner.setSelection(0,true);
                    part_adapte.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(String message) {
                showErrorMessage(message,mActivity);
            }
        });
    }


    /**
     * Loads the first page with a loading indicator and always replaces the list (configerData
     * with isLoadMore false). It requests NetHandle.PageOne whatever currentPageIndex holds, so
     * callers reset currentPageIndex to PageOne beforehand to keep later load-more pages in step.
     * setNoMoreData(false) re-enables load-more after an earlier end of data.
     */
    void getDeviceList(String apiPath){
        showLoading();
        mRefreshLayout.setNoMoreData(false);
        if(menuModel.category_id == 24||
                menuModel.category_id == 36||
                menuModel.category_id == 39||
                menuModel.category_id == 64||
                menuModel.category_id == 41||
                menuModel.category_id == 40||
                menuModel.category_id == 10||
                menuModel.category_id == 42||
                menuModel.category_id == 60||
                menuModel.category_id == 44||
                menuModel.category_id == 47||
                menuModel.category_id == 59
        ){
            NetHandle.getInstance().getDeviceList(menuModel.tag,apiPath,currentModel, keyword,currentDomainId,currentEntId,currentBuildingId,currentPartId,9,true,NetHandle.PageOne,this,new NetHandleCallBack(){

                @Override
                public void success(Object resultBean) {
                    hidenLoading();
                    mDeviceListBean = (DeviceListBean) resultBean;
                    configerData(mDeviceListBean,false);
                }
                @Override
                public void failed(String message) {
                    hidenLoading();
                    showErrorMessage(message,mActivity);
                }
            });
        }else{
            NetHandle.getInstance().getDeviceList(menuModel.tag,apiPath,currentModel, keyword,currentDomainId,currentEntId,currentBuildingId,currentPartId,9,true,NetHandle.PageOne,this,new NetHandleCallBack(){

                @Override
                public void success(Object resultBean) {
                    hidenLoading();
                    mDeviceListBean = (DeviceListBean) resultBean;
                    configerData(mDeviceListBean,false);
                }
                @Override
                public void failed(String message) {
                    hidenLoading();
                    showErrorMessage(message,mActivity);
                }
            });
        }


    }


    /**
     * Used by pull-to-refresh, load-more and the broadcast reload. It requests currentPageIndex
     * with the same filters and keyword as getDeviceList, but shows no progress bar. Instead,
     * whichever refresh or load-more state is active is closed, on success or failure.
     */
    private void getDeviceListWithRefressOrPull(String apiPath, boolean isRefress, boolean isLoadMore){
        NetHandle.getInstance().getDeviceList(menuModel.tag,apiPath,currentModel, keyword,currentDomainId,currentEntId,currentBuildingId,currentPartId,9,true,currentPageIndex,this,new NetHandleCallBack(){

            @Override
            public void success(Object resultBean) {
                mDeviceListBean = (DeviceListBean) resultBean;
                if(isRefress){
                    mRefreshLayout.finishRefresh();
                }
                if(isLoadMore){
                    mRefreshLayout.finishLoadMore();
                    // pageSize is inherited. When the reported totalCount is below it, later
                    // load-more attempts are disabled.
                    if(mDeviceListBean.result.totalCount < pageSize){
                        mRefreshLayout.setNoMoreData(true);
                    }
                }
                configerData(mDeviceListBean,isLoadMore);
            }

            @Override
            public void failed(String message) {
                if(isRefress){
                    mRefreshLayout.finishRefresh(false);
                }
                if(isLoadMore){
                    mRefreshLayout.finishLoadMore(false);
                    // Undoes the increment made in onLoadMore, so a failed page is requested again
                    // rather than skipped.
                    currentPageIndex -=1;
                }
                showErrorMessage(message,mActivity);
            }
        });
    }

    //数据处理
    private void configerData(DeviceListBean bean,boolean isLoadMore){
        // A fresh load clears the rows first; a load-more appends to them. Example: 20 rows plus a
        // next page of 20 gives 40.
        if(!isLoadMore){
            this.mData.clear();
        }

        // A response with no result or no data adds nothing, so a fresh load then leaves the list
        // empty.
        if(bean.result != null && bean.result.data != null){
            this.mData.addAll(bean.result.data);
        }
        this.mAdapter.notifyDataSetChanged();

        // The empty view is attached only once the list has no rows; ListView then shows it while
        // the adapter is empty.
        if(mData.size() == 0){
            //设置空页面
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }





    /**
     * Fills the four spinner lists before their adapters exist. Only the domain list is cleared
     * first; the other three are appended to, so they start with just their placeholder on the
     * first call.
     */
    private void  configerDefaultPopWindowData(PublicDomainListBean domainListBean,boolean isEnt){
        allDomainBean = new PublicPosition();
        allDomainBean.position_id = "";
        allDomainBean.position_name = "全部";
        mDomainListBean.clear();
        // If exactly one domain is available to an enterprise or domain account, no "全部" entry is
        // added, so index 0 is that domain itself. The domain spinner listener relies on this for
        // domain users, where position 0 must mean a real domain and not "all".
        if(domainListBean.domainBeanArr.size() ==1 && (isEnt || isDomainUser)){
            mDomainListBean.addAll(domainListBean.domainBeanArr);
        }else{
            mDomainListBean.add(allDomainBean);
            mDomainListBean.addAll(domainListBean.domainBeanArr);
        }
        allEntBean = new PublicPosition();
        // For an enterprise account the enterprise placeholder is the user's real enterprise, with
        // its id, so position 0 of that spinner selects an actual enterprise.
        if(isEnt){
            allEntBean.position_id = mUserInforModel.enterpriseId;
            allEntBean.position_name = mUserInforModel.entName;
            mEntListBean.add(allEntBean);
        }else{
            allEntBean.position_id = "";
            allEntBean.position_name = "全部";
            mEntListBean.add(allEntBean);
        }

        allBuildingBean = new PublicPosition();
        allBuildingBean.position_id = "";
        allBuildingBean.position_name = "全部";
        mBuildingListBean.add(allBuildingBean);

        allPartBean = new PublicPosition();
        allPartBean.position_id = "";
        allPartBean.position_name = "全部";
        mPartListBean.add(allPartBean);
    }

    /**
     * Builds the filter popup once per domain result and keeps it in popupWindow for
     * showPopWindow. All four adapters wrap the lists prepared by configerDefaultPopWindowData,
     * and the spinner listeners use resetSpinnerData to keep the lower levels consistent.
     */
    private void initPopWindow(PublicDomainListBean domainListBean, boolean isEnt){
        configerDefaultPopWindowData(domainListBean,isEnt);
        View mContentView = LayoutInflater.from(this).inflate(R.layout.pop_window_device_list,null,false);
        domain_Spinner = mContentView.findViewById(R.id.domain_info);
        domain_Spinner.setSelection(0,true);
        domain_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Applies only when the list was built without a "全部" entry, so every position,
                // including 0, is a real domain and its enterprises are fetched. In every other
                // case position 0 means all domains: the lower lists are reset and nothing is
                // fetched.
                if(isDomainUser && !isEnt){//该情况只存在一种，那就是域用户，本来只有一个域，那就让他默认选择第一个就行
                    PublicPosition domainBean = (PublicPosition) domain_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionDomain,domainBean,false);
                }else{//正常逻辑，从第二个开始加载数据
                    if(position == 0){
                        //选中的是“全部”选项，下面的item就显示全部
                        resetSpinnerData(SelectionDomain,null,true);
                    }else{
                        PublicPosition domainBean = (PublicPosition) domain_Spinner.getItemAtPosition(position);
                        resetSpinnerData(SelectionDomain,domainBean,false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ent_Spinner = mContentView.findViewById(R.id.ent_info);
        ent_Spinner.setSelection(0,true);
        ent_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For enterprise accounts the entry at position 0 carries the real enterprise id,
                // so selecting it still fetches buildings. Other accounts treat position 0 as "全部"
                // and fetch nothing.
                if(isEnt){//企业用户，也只会有一个选项，用户默认选择即可
                    PublicPosition entBean = (PublicPosition) ent_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionEnt,entBean,false);
                }else {//逻辑从第二个选项开始
                    if(position == 0){
                        //选中的是“全部”选项，下面的item就显示全部
                        resetSpinnerData(SelectionEnt,null,true);
                    }else{
                        PublicPosition entBean = (PublicPosition) ent_Spinner.getItemAtPosition(position);
                        resetSpinnerData(SelectionEnt,entBean,false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        building_Spinner = mContentView.findViewById(R.id.building_info);
        building_Spinner.setSelection(0,true);
        building_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is always the building placeholder, so only later positions fetch
                // their parts.
                if(position ==0){
                    //选中的是“全部”选项，下面的item就显示全部
                    resetSpinnerData(SelectionBuilding,null,true);
                }else{
                    PublicPosition buildingBean = (PublicPosition) building_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionBuilding,buildingBean,false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Has no listener; its selection is read only when the finish button is pressed.
        part_Spinner = mContentView.findViewById(R.id.part_info);

        Button cancleButton = mContentView.findViewById(R.id.cancle_btn);
        Button finishButton = mContentView.findViewById(R.id.finish_btn);
        domain_Adapte = new DeviceSpinnerAdapter(this,mDomainListBean);
        domain_Spinner.setAdapter(domain_Adapte);
        ent_adapte = new DeviceSpinnerAdapter(this,mEntListBean);
        ent_Spinner.setAdapter(ent_adapte);
        building_adapte = new DeviceSpinnerAdapter(this,mBuildingListBean);
        building_Spinner.setAdapter(building_adapte);
        part_adapte = new DeviceSpinnerAdapter(this,mPartListBean);
        part_Spinner.setAdapter(part_adapte);





        // Full-screen and focusable (the last argument is true), so the popup takes touch and key
        // input while it is shown.
        this.popupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Because the content view fills the screen, a tap on its background works like a tap
        // outside the panel and closes the popup.
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records an analytics event for the filter action before the filter is applied.
                Map<String, Object> map = new HashMap<>();
                map.put("action_handle", "设备列表筛选");
                MobclickAgent.onEventObject(DeviceListActivity.this, "action_handle", map);

                // Each list always holds at least one entry (a placeholder or a single domain), so
                // a selected item exists to read the id from.
                PublicPosition domainBean = (PublicPosition) domain_Spinner.getSelectedItem();
                PublicPosition entBean = (PublicPosition) ent_Spinner.getSelectedItem();
                PublicPosition buildingBean = (PublicPosition) building_Spinner.getSelectedItem();
                PublicPosition partBean = (PublicPosition) part_Spinner.getSelectedItem();
                currentDomainId = domainBean.position_id;
                currentEntId = entBean.position_id;
                currentBuildingId = buildingBean.position_id;
                currentPartId = partBean.position_id;
                // A changed filter starts again from page one, and getDeviceList replaces the
                // rows.
                currentPageIndex = NetHandle.PageOne;
                popupWindow.dismiss();
                getDeviceList(currentGetListApiPath);
            }
        });
    }

    /**
     * Keeps the cascade consistent. Every level below selectType goes back to its placeholder
     * alone, selection 0, and a refreshed adapter. When isAll is false, the next level's children
     * of bean are then fetched. Example: choosing a domain leaves enterprise, building and part
     * showing only their placeholders until getEntList appends that domain's enterprises. Choosing
     * "全部" stops there, so the lower spinners offer only their placeholder.
     */
    private void resetSpinnerData(Integer selectType, PublicPosition bean, boolean isAll){
        if(selectType == SelectionDomain){
            mEntListBean.clear();
            // Re-adding the stored placeholder keeps an enterprise account's own enterprise at
            // index 0 after a domain change.
            mEntListBean.add(allEntBean);
            mBuildingListBean.clear();
            mBuildingListBean.add(allBuildingBean);
            mPartListBean.clear();
            mPartListBean.add(allPartBean);

            ent_Spinner.setSelection(0,true);
            ent_adapte.notifyDataSetChanged();
            building_Spinner.setSelection(0,true);
            building_adapte.notifyDataSetChanged();
            part_Spinner.setSelection(0,true);
            part_adapte.notifyDataSetChanged();
            if(!isAll){
                getEntList(bean.position_id);
            }

        }else if(selectType == SelectionEnt){
            mBuildingListBean.clear();
            mBuildingListBean.add(allBuildingBean);
            mPartListBean.clear();
            mPartListBean.add(allPartBean);
            building_Spinner.setSelection(0,true);
            building_adapte.notifyDataSetChanged();
            part_Spinner.setSelection(0,true);
            part_adapte.notifyDataSetChanged();
            if(!isAll){
                getBuildingList(bean.position_id);
            }
        }else if(selectType == SelectionBuilding){
            mPartListBean.clear();
            mPartListBean.add(allPartBean);
            part_Spinner.setSelection(0,true);
            part_adapte.notifyDataSetChanged();
            if(!isAll){
                getKeyPartList(bean.position_id);
            }
        }
    }

    /**
     * Only getDeviceList uses the progress bar; refresh and load-more rely on the RefreshLayout
     * header and footer.
     */
    private void showLoading(){
        this.progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading(){
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header views are added to this ListView, so position indexes mData directly.
        DeviceListDataBean listDataBean = mData.get(position);
        int cat_id = currentCategoryType;



        // Categories 0, 3, 10, 42, 60, 24 and 36 open SubDeviceListActivity with the device and
        // enterprise ids. Category 50 opens NewSubDeviceListActivity, and 44 opens
        // NewDeviceListActivity at device level "2". Any other category opens the detail screen,
        // and any exception from building or starting that Intent is only logged.
        if(cat_id == 0
                ||cat_id == 3
                ||cat_id == 10
                ||cat_id == 42
                ||cat_id == 60
                ||cat_id == 24
                ||cat_id == 36
        ){
            Intent intent = new Intent(this, SubDeviceListActivity.class);
            intent.putExtra(SubDeviceListActivity.DeviceId,listDataBean.device_id);
            intent.putExtra(SubDeviceListActivity.EnteId,listDataBean.enterpriseId);
            intent.putExtra(SubDeviceListActivity.MenuModel,menuModel);
            startActivity(intent);
        }else{
            if(cat_id == 50){
                Intent intent = new Intent(this, NewSubDeviceListActivity.class);
                intent.putExtra(NewSubDeviceListActivity.DeviceId,listDataBean.device_id);

                intent.putExtra(NewSubDeviceListActivity.EnteId,listDataBean.enterpriseId);
                intent.putExtra(NewSubDeviceListActivity.MenuModel,menuModel);
                startActivity(intent);
            }else if(cat_id == 44){
                Intent intent = new Intent(this, NewDeviceListActivity.class);
                intent.putExtra(NewDeviceListActivity.DeviceId,listDataBean.device_id);
                intent.putExtra(NewDeviceListActivity.MenuModel,menuModel);
                intent.putExtra(NewDeviceListActivity.IsDeviceLevel,"2");
                startActivity(intent);
            }
            else{
                Intent intent = new Intent(this, DeviceDetailActivity.class);
                try{
                    intent.putExtra(DeviceDetailActivity.DeviceId,listDataBean.device_id);
                    intent.putExtra(SubDeviceListActivity.MenuModel,menuModel);
                    startActivity(intent);
                }catch (Exception e){
                    LogUtil.d(e.toString());
                }
            }
        }
    }



    @Override
    public void searchAction(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("action_handle", "设备列表搜索");
        MobclickAgent.onEventObject(this, "action_handle", map);
        this.keyword = keyword;
        currentPageIndex = NetHandle.PageOne;
        getDeviceList(currentGetListApiPath);
    }

    @Override
    public void searchClear() {
        this.keyword = "";
        currentPageIndex = NetHandle.PageOne;
        getDeviceList(currentGetListApiPath);
    }



}
