/*
 * Shows one pick list for filling in a device record and hands the edited record back to the
 * caller. The launching intent carries the record, a title, an optional device category and one
 * marker extra whose presence picks the list kind. handleData reads these, sets
 * currentActivityType, and then either starts the matching NetHandle request or builds a fixed
 * two-entry list. Each success path appends display names to mDataList and the full items to a
 * per-kind array in the same order, so a tapped row index finds its item. onItemClick copies the
 * chosen id and name into the record, returns it with RESULT_OK and finishes.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.Models.PublicBean.Device.PublicDevice;
import neat.com.lotapp.Models.PublicBean.Device.PublicIDNameResponseBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicBuildingListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicDomainListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicEntListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPartListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.Models.PublicBean.PublicIDNameBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Registers itself as the list's item click listener in configerUI; BaseActivity supplies
 * showErrorMessage, used by every failure callback.
 */
public class DeviceInfoChoseActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /*导航栏左边返回按钮*/
    private ImageView mBackImageView;

    /*导航标题*/
    private TextView mNavTitleTextView;

    /*内容展示*/
    private ListView mContentListView;
    private RefreshLayout mRefreshLayout;
    private WaterDropHeader dropHeader;
    /**
     * Renders mDataList directly, so every change to that list needs notifyDataSetChanged, which
     * the handle*RespData helpers call after appending.
     */
    ArrayAdapter<String> arrayAdapter;
    /**
     * Display names of the current list; row i here corresponds to index i of whichever typed
     * array matches currentActivityType.
     */
    ArrayList<String> mDataList;
    private ProgressBar progressBar;


    /**
     * Screen-mode codes stored in currentActivityType, on which handleData and onItemClick branch;
     * those two methods also compare currentDeviceCategory against the values of KeyPartType and
     * CommunicationType, and getInforListType takes one of these codes as activityType.
     */
    private final int DomainType = 1;
    private final int EnterpriseType = 2;
    private final int BuidlingType = 3;
    private final int KeyPartType = 4;
    private final int CommunicationType = 5;
    private final int DeviceType = 6;
    private final int MessageProtocol = 7;
    private final int Manufacturer = 8;
    private final int WaterUnit = 9;
    private final int Model = 10;
    private final int GasDetectorReportFre = 11;

    /**
     * Typed backing lists, one per kind, kept index-aligned with mDataList; only the list for the
     * current kind is filled, and handleData clears it before a reload so a refresh does not
     * duplicate entries.
     */
    ArrayList<PublicIDNameBean> mMessageProtoc = new ArrayList(); // 消息类型
    ArrayList<PublicIDNameBean> mManufacturer = new ArrayList();
    ArrayList<PublicIDNameBean> mCommunicationArr = new ArrayList(); // 通信类型
    ArrayList<PublicIDNameBean> mGasDetectorFreArr = new ArrayList(); // 检测器上传频率
    ArrayList<PublicIDNameBean> mDeviceArr = new ArrayList();

    /**
     * Position lists for domain, enterprise, building and key part; onItemClick reads position_id
     * from them by row index.
     */
    ArrayList<PublicPosition> mDomainArr = new ArrayList();
    ArrayList<PublicPosition> mEntArr = new ArrayList();
    ArrayList<PublicPosition> mBuildingsArr = new ArrayList();
    ArrayList<PublicPosition> mKeypartArr = new ArrayList();

    /**
     * Record being edited, read from the DeviceInforBean extra on each handleData call;
     * onItemClick dereferences it, so the launching screen must supply that extra.
     */
    DeviceInforBean currentDeviceInforBean;

    /*当前活动页面的状态*/
    private int currentActivityType;

    /**
     * Parent ids read from the Enterprise, Buidling and Keypart extras and passed to the
     * enterprise, building and key-part requests, so each level is listed under the one picked
     * before it.
     */
    String domainId;
    String enterpriseId;
    String buildingID;

    /**
     * Extra keys shared with launching screens; the DeviceInforBean key is also used for the
     * returned record.
     */
    public static String DeviceCategory = "DeviceCategory";
    /**
     * Category code from the intent, 0 when absent; it only selects request types and the fixed
     * device-type list.
     */
    private int currentDeviceCategory; // 当前设备类型

    public static String DeviceInforBean = "DeviceInforBean";
    public static String NavTitleStr = "NavTitleStr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_infor_chose);
        mBackImageView =(ImageView)findViewById(R.id.nav_left_image_view);
        mNavTitleTextView = (TextView)findViewById(R.id.nav_title_text_view);
        mContentListView = (ListView)findViewById(R.id.content_list_view);
        mRefreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        progressBar = (ProgressBar)findViewById(R.id.spin_kit);
        mDataList = new ArrayList<>();
        dropHeader = new WaterDropHeader(this);
        // simple_expandable_list_item_1 is a single-TextView row layout, which is what
        // ArrayAdapter needs to show each string.
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1,mDataList);
        // Must run after the views and adapter exist, because it wires them up and triggers the
        // first load.
        configerUI();
    }

    private void configerUI(){
        Intent intent = getIntent();
        // Read once here, before the first handleData, since getInforListType needs it; refreshes
        // reuse the stored value.
        if (intent.hasExtra(DeviceCategory)){
            // 查看当前创建的是什么类别的设备
            currentDeviceCategory = intent.getIntExtra(DeviceCategory,0);
        }
        // 导航栏返回按钮
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 列表初始化
        mContentListView.setAdapter(arrayAdapter);
        mContentListView.setOnItemClickListener(this);
        // 添加下拉刷新
        mRefreshLayout.setRefreshHeader(dropHeader);
        // Pull-to-refresh reruns the whole load with isRefresh true, so the refresh header rather
        // than the progress bar shows activity, except for info-list kinds, whose calls always
        // pass false to getInforList.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                handleData(true);
            }
        });
        // Initial load passes false so the progress bar is shown while the request runs.
        handleData(false);
    }

    /**
     * Loads the list for the first marker extra found in this if-chain; if none is present nothing
     * loads and currentActivityType keeps its previous value (0 on first load), so a tap matches
     * no branch in onItemClick.
     */
    private void handleData(final boolean isRefresh){
        // Clears visible names before any request so responses append to an empty list; the
        // adapter is told only once data arrives.
        mDataList.clear();
        Intent intent = getIntent();
        if (intent.hasExtra(DeviceInforBean)){
            currentDeviceInforBean = (DeviceInforBean)intent.getSerializableExtra(DeviceInforBean);
        }
        if (intent.hasExtra(NavTitleStr)){
            String titleStr = intent.getStringExtra(NavTitleStr);
            mNavTitleTextView.setText(titleStr);
        }
        if (intent.hasExtra(DeviceListDataModel.Manufacturer)){// 厂家类型 -- 获取厂家列表
            currentActivityType = Manufacturer;
            mManufacturer.clear();
            String params = getInforListType(currentDeviceCategory,currentActivityType);
            getInforList(false,params);
        }else if (intent.hasExtra(DeviceListDataModel.MessageProtocol)){// 消息传输协议 -- 消息类型列表
            currentActivityType = MessageProtocol;
            mMessageProtoc.clear();
            String params = getInforListType(currentDeviceCategory,currentActivityType);
            getInforList(false,params);
        }else if (intent.hasExtra(DeviceListDataModel.DeviceType)){ // 设备类型 -- 设备分类列表（液压、液位）
            currentActivityType = DeviceType;
            mDeviceArr.clear();
            String params = getInforListType(currentDeviceCategory,currentActivityType);
            // For category values equal to KeyPartType (4) or CommunicationType (5) no request is
            // made; two fixed items with ids "1" and "2" are shown, and onItemClick maps those ids
            // to a unit.
            if (currentDeviceCategory == KeyPartType || currentDeviceCategory == CommunicationType){// 写死
                ArrayList<PublicIDNameBean> dataArr = new ArrayList();
                PublicIDNameBean one = new PublicIDNameBean("1","液压");
                PublicIDNameBean two = new PublicIDNameBean("2","液位");
                dataArr.add(one);
                dataArr.add(two);
                // Names are appended first, then the same items go into mDeviceArr in the same
                // order, keeping both lists index-aligned.
                handleIDNameRespData(dataArr);
                mDeviceArr.addAll(dataArr);
            }else {
                getDeviceList(isRefresh,params);
            }
        }else if (intent.hasExtra(DeviceListDataModel.Domain)){// 区域 -- 区域列表
            currentActivityType = DomainType;
            mDomainArr.clear();
            getDomainList(isRefresh);
        }else if (intent.hasExtra(DeviceListDataModel.Enterprise)){// 企业 -- 企业列表
            currentActivityType = EnterpriseType;
            // The Enterprise extra carries the parent domain id, not an enterprise id; the
            // Buidling and Keypart extras below likewise carry the parent enterprise and building
            // ids.
            domainId = intent.getStringExtra(DeviceListDataModel.Enterprise);
            mEntArr.clear();
            getEntList(isRefresh);
        }else if (intent.hasExtra(DeviceListDataModel.Buidling)){ // 建筑 -- 楼栋列表
            currentActivityType = BuidlingType;
            enterpriseId = intent.getStringExtra(DeviceListDataModel.Buidling);
            mBuildingsArr.clear();
            getBuildingList(isRefresh);
        }else if (intent.hasExtra(DeviceListDataModel.Keypart)){ // 要害部位 -- 要害部位列表
            currentActivityType = KeyPartType;
            buildingID = intent.getStringExtra(DeviceListDataModel.Keypart);
            mKeypartArr.clear();
            getKeyPartList(isRefresh);
        }else if (intent.hasExtra(DeviceListDataModel.Communication)){ // 通信类型 -- 通信类型列表
            currentActivityType = CommunicationType;
            mCommunicationArr.clear();
            String params = getInforListType(currentDeviceCategory,currentActivityType);
            getInforList(false,params);
        }else if (intent.hasExtra(DeviceListDataModel.Model)){ // 设备型号
            // Model keeps no typed list and has no branch in onItemClick, so a tap returns the
            // record with no field changed.
            currentActivityType = Model;
            String params = getInforListType(currentDeviceCategory,currentActivityType);
            getInforList(false,params);
        }else if (intent.hasExtra(DeviceListDataModel.GasDetectorReportFre)){ // 检测器上报频率 -- 检测器上传频率列表
            currentActivityType = GasDetectorReportFre;
            mGasDetectorFreArr.clear();
            String params = getInforListType(currentDeviceCategory,currentActivityType);
            getInforList(false,params);
        }
    }

    /**
     *
     * @param isRefresh 是否下拉刷新
     * @param inforListType 消息列表的Type（类别）
     */
    private void getInforList(final boolean isRefresh,String inforListType){
        // The progress bar is shown only when isRefresh is false, and the callbacks hide it under
        // the same test, so the flag must match on both sides.
        if (isRefresh == false){
            showLoading();
        }
        NetHandle.getInstance().getInforListByType(inforListType, "", this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                if (isRefresh == false){
                    hidenLoading();
                }
                PublicIDNameResponseBean response = (PublicIDNameResponseBean)t;
                // Ends any running refresh and appends names; the typed list chosen by
                // currentActivityType then receives the same items in order. For Model, no typed
                // list is filled.
                handleIDNameRespData(response.result);
                if (currentActivityType == Manufacturer){ // 厂家
                    mManufacturer.addAll(response.result);
                }else if (currentActivityType == MessageProtocol){  // 消息协议
                    mMessageProtoc.addAll(response.result);
                }else if (currentActivityType == CommunicationType){ // 通信类型
                    mCommunicationArr.addAll(response.result);
                }else if (currentActivityType == GasDetectorReportFre){ // 检测器上传频率列表
                    mGasDetectorFreArr.addAll(response.result);
                }
            }

            @Override
            public void failed(String errorMsg) {
                if (isRefresh == false){
                    hidenLoading();
                }
                // Only a running pull-to-refresh is ended, with false so the header shows it
                // failed; a first load has no refresh to finish.
                if (mRefreshLayout.getState() == RefreshState.Refreshing){
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(errorMsg,DeviceInfoChoseActivity.this);
            }
        });

    }

    /**
     *
     * @param isRefresh 是否是下拉刷新
     * @param typeStr 设备类列表
     */
    private void getDeviceList(final boolean isRefresh,String typeStr){
        if (isRefresh == false){
            showLoading();
        }
        // Device types come from a separate request; typeStr is the empty string when
        // getInforListType has no mapping for the category.
        NetHandle.getInstance().getDeviceTypeList(typeStr, this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                if (isRefresh == false){
                    hidenLoading();
                }
                PublicIDNameResponseBean response = (PublicIDNameResponseBean)t;
                handleIDNameRespData(response.result);
                // Same order as the names appended just above, so row positions map straight into
                // mDeviceArr.
                mDeviceArr.addAll(response.result);
            }

            @Override
            public void failed(String errorMsg) {
                if (isRefresh == false){
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing){
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(errorMsg,DeviceInfoChoseActivity.this);
            }
        });
    }


    /**
     * The domain list is the top level and needs no parent id; results fill mDomainArr.
     */
    private void getDomainList(final boolean isRefresh){
        if (isRefresh == false){
            showLoading();
        }
        NetHandle.getInstance().getDomainList(this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                if (isRefresh == false){
                    hidenLoading();
                }
                PublicDomainListBean response = (PublicDomainListBean)t;
                handleRespData(response.domainBeanArr);
                mDomainArr.addAll(response.domainBeanArr);
            }

            @Override
            public void failed(String errorMsg) {
                if (isRefresh == false){
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing){
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(errorMsg,DeviceInfoChoseActivity.this);
            }
        });
    }

    private void getEntList(final boolean isRefresh){
        if (isRefresh == false){
            showLoading();
        }
        // Requests enterprises under domainId, which handleData set from the intent just before
        // this call.
        NetHandle.getInstance().getEntList(domainId, this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                if (isRefresh == false){
                    hidenLoading();
                }
                PublicEntListBean response = (PublicEntListBean)t;
                handleRespData(response.entBeanArr);
                mEntArr.addAll(response.entBeanArr);
            }

            @Override
            public void failed(String errorMsg) {
                if (isRefresh == false){
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing){
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(errorMsg,DeviceInfoChoseActivity.this);
            }
        });
    }

    private void getBuildingList(final boolean isRefresh){
        if (isRefresh == false){
            showLoading();
        }
        // Requests buildings under enterpriseId, set from the Buidling extra.
        NetHandle.getInstance().getBuildingList(enterpriseId, this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                if (isRefresh == false){
                    hidenLoading();
                }
                PublicBuildingListBean response = (PublicBuildingListBean)t;
                handleRespData(response.buildingBeanArr);
                mBuildingsArr.addAll(response.buildingBeanArr);
            }

            @Override
            public void failed(String errorMsg) {
                if (isRefresh == false){
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing){
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(errorMsg,DeviceInfoChoseActivity.this);
            }
        });
    }

    private void getKeyPartList(final boolean isRefresh){
        if (isRefresh == false){
            showLoading();
        }
        // Requests key parts under buildingID, set from the Keypart extra.
        NetHandle.getInstance().getPartList(buildingID, this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                if (isRefresh == false){
                    hidenLoading();
                }
                PublicPartListBean response = (PublicPartListBean)t;
                handleRespData(response.partBeanArr);
                mKeypartArr.addAll(response.partBeanArr);
            }

            @Override
            public void failed(String errorMsg) {
                if (isRefresh == false){
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing){
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(errorMsg,DeviceInfoChoseActivity.this);
            }
        });
    }

    /**
     * Shared success step for position lists: stops a running refresh as successful, appends
     * position_name values, refreshes the adapter, and attaches the empty view when nothing came
     * back. Once set, the empty view stays attached, and ListView shows it whenever the adapter is
     * empty.
     */
    private void handleRespData(ArrayList<PublicPosition> arr){
        if (mRefreshLayout.getState() == RefreshState.Refreshing){
            mRefreshLayout.finishRefresh();
        }
        for (PublicPosition p:arr){
            mDataList.add(p.position_name);
        }
        arrayAdapter.notifyDataSetChanged();
        if (mDataList.size() == 0){
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    private void handleNBDeviceRespData(ArrayList<PublicDevice> arr){
        if (mRefreshLayout.getState() == RefreshState.Refreshing){
            mRefreshLayout.finishRefresh();
        }
        for (PublicDevice p:arr){
            mDataList.add(p.device_name);
        }
        arrayAdapter.notifyDataSetChanged();
        if (mDataList.size() == 0){
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     * Same steps for id-name items, showing name; it is also called for the fixed device-type
     * list, where no request is made, so any running refresh ends at once.
     */
    private void handleIDNameRespData(ArrayList<PublicIDNameBean> arr){
        if (mRefreshLayout.getState() == RefreshState.Refreshing){
            mRefreshLayout.finishRefresh();
        }
        for (PublicIDNameBean p:arr){
            mDataList.add(p.name);
        }
        arrayAdapter.notifyDataSetChanged();
        if (mDataList.size() == 0){
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }
    private void hidenLoading(){
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on mDataList and the typed list for the current kind having the same order,
        // because position indexes both.
        String titleStr = mDataList.get(position);
        if (currentActivityType == DomainType){// 当前是区域
            PublicPosition p = mDomainArr.get(position);
            currentDeviceInforBean.domainName = titleStr;
            currentDeviceInforBean.domainId = p.position_id;
        }else if (currentActivityType == EnterpriseType){ // 当前是企业
            PublicPosition p = mEntArr.get(position);
            currentDeviceInforBean.enterpriseName = titleStr;
            currentDeviceInforBean.enterpriseId = p.position_id;
        }else if (currentActivityType == BuidlingType){ // 当前是楼栋
            PublicPosition p = mBuildingsArr.get(position);
            currentDeviceInforBean.buildingName = titleStr;
            currentDeviceInforBean.buildingId = p.position_id;
        }else if (currentActivityType == KeyPartType){ // 当前是要害部位
            PublicPosition p = mKeypartArr.get(position);
            currentDeviceInforBean.keypartName = titleStr;
            currentDeviceInforBean.keypartId = p.position_id;
        }else if (currentActivityType == DeviceType){ // 设备类型
            PublicIDNameBean p = mDeviceArr.get(position);
            configerDeviceInforBeanWithCategory(p);

            if (currentDeviceCategory == KeyPartType || currentDeviceCategory == CommunicationType){
                // 设备类别为4或5时，按设备分类设置计量单位 MPa 或 cm
                if (p.id_num.equals("1")){ // 液压
                    currentDeviceInforBean.unitOfMeasurement = "MPa";
                }else if (p.id_num.equals("2")){ // 液位
                    currentDeviceInforBean.unitOfMeasurement = "cm";
                }
            }
        }else if (currentActivityType == MessageProtocol){ // 消息协议
            currentDeviceInforBean.messageProtocol = mDataList.get(position);
            currentDeviceInforBean.messageProtocolId = mMessageProtoc.get(position).id_num;
        }else if (currentActivityType == Manufacturer){ // 厂家
            currentDeviceInforBean.manufacturerName = mDataList.get(position);
            currentDeviceInforBean.manufacturer = mManufacturer.get(position).id_num;
        }else if (currentActivityType == CommunicationType){ // 通信类型
            currentDeviceInforBean.communicationType = mDataList.get(position);
            currentDeviceInforBean.connectionType = mCommunicationArr.get(position).id_num;
        }else if (currentActivityType == GasDetectorReportFre){ // 检测器上传频率
            currentDeviceInforBean.gas_detector_fre_num = mDataList.get(position);
            currentDeviceInforBean.gas_detector_fre_id = mGasDetectorFreArr.get(position).id_num;
        }
        // The edited record goes back under the DeviceInforBean key with RESULT_OK; leaving
        // through the back button calls finish without setting a result here.
        Intent intent = new Intent();
        intent.putExtra(DeviceInforBean, currentDeviceInforBean);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Copies the chosen item's id and name into device_type and device_type_name.
     */
    private void configerDeviceInforBeanWithCategory(PublicIDNameBean p){
        currentDeviceInforBean.device_type = p.id_num;
        currentDeviceInforBean.device_type_name = p.name;
    }

    /**
     * 根据设备类别和当前页面类型，返回请求列表的Type（类别），无对应时返回空字符串
     */
    private String getInforListType(int deviceCategory,int activityType){
        // The empty string is the default for any category and kind pair not listed, for example
        // category 4 or 6 with every kind, or category 0 with CommunicationType.
        String type = "";
        // Shared request type for the communication-type list of several categories.
        String typeStr = "DEVICE_TRANSMISSION_PROTOCOL";
        if (deviceCategory == 0){
            if (activityType == Manufacturer){//厂家
                type = "FIRE_MANUFACTURE";
            }else if (activityType == MessageProtocol){
                type = "UITD_MESSAGE_PROTOCOL";
            }else if (activityType == DeviceType){
                type = "FIRE_UITD_CODE";
            }
        }else if (deviceCategory == 1){
            // Example: category 1 with Manufacturer (8) gives "FIRE_SYSTEM_MANUFACTURE", while
            // category 1 with MessageProtocol (7) gives the empty string.
            if (activityType == Manufacturer){//厂家
                type = "FIRE_SYSTEM_MANUFACTURE";
            }else if (activityType == DeviceType){
                type = "FIRE_SYSTEM_CODE";
            }
        }else if (deviceCategory == 4){

        }else if (deviceCategory == 15 || deviceCategory == 16 || deviceCategory == 12 || deviceCategory == 13 || deviceCategory == 14){
            if (activityType == CommunicationType){
                type = typeStr;
            }
        }else if (deviceCategory == 6){

        }else if (deviceCategory == 9){
            if (activityType == DeviceType){
                type = "NB_DEVICE_CLASS";
            }
        }else if (deviceCategory == 17 || deviceCategory == 22 || deviceCategory == 18){
            if (activityType == CommunicationType){
                type = typeStr;
            }
        }else if (deviceCategory == 20 || deviceCategory == 21 || deviceCategory == 52){
            if (activityType == CommunicationType){
                type = typeStr;
            }else if (activityType == GasDetectorReportFre){
                type = "GAS_DETECTOR_REPORT_FRE";
            }
        }
        return type;
    }

}
