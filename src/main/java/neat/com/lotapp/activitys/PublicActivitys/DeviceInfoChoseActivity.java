/*
 * Shows a single-choice list for one field of a device record and returns that record with the
 * chosen value filled in. The caller's intent decides the field: handleData checks the extra keys
 * in a fixed order, sets currentActivityType, and fills mDataList either from built-in entries or
 * from a NetHandle request whose category string comes from getInforListType. Each loader appends
 * display names to mDataList, which backs the list adapter, and puts the matching objects in a
 * typed list at the same positions. onItemClick reads both lists by the tapped position, writes
 * into the DeviceInforBean passed in, and finishes with RESULT_OK. The search box and pull refresh
 * rebuild the same pair of lists.
 */
package neat.com.lotapp.activitys.PublicActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * The activity registers itself as the list's item click listener in bindUI, so onItemClick below
 * receives each tap on a row.
 */
public class DeviceInfoChoseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = "DeviceInfoChoseActivity";
    /**
     * Extra keys shared with callers: DeviceCategory carries the int category, DeviceInforBean
     * carries the Serializable record in both directions, and NavTitleStr sets the title text.
     */
    public static String DeviceCategory = "DeviceCategory";
    public static String DeviceInforBean = "DeviceInforBean";
    public static String NavTitleStr = "NavTitleStr";
    private WaterDropHeader dropHeader;
    private ImageView mBackImageView;
    private TextView mNavTitleTextView;
    private RefreshLayout mRefreshLayout;
    private ListView mContentListView;
    /**
     * Wraps mDataList, so each change to that list must be followed by notifyDataSetChanged before
     * the view shows it.
     */
    ArrayAdapter<String> arrayAdapter;
    private ProgressBar progressBar;

    /**
     * Record received from the caller; onItemClick edits this same object and sends it back as the
     * result extra.
     */
    DeviceInforBean currentDeviceInforBean;
    /**
     * Category code from the DeviceCategory extra; it stays 0 when the extra is absent, and 0 has
     * its own branch in getInforListType.
     */
    private int currentDeviceCategory;
    /**
     * Holds one of the mode constants below, set by handleData; the search watcher, the network
     * callbacks and onItemClick all branch on it.
     */
    private int currentActivityType;
    private EditText et_search;
    private RelativeLayout rl_search;

    /**
     * Mode codes for currentActivityType. Only their distinctness matters here: they are compared
     * with each other, and getInforListType maps some of them, together with the device category,
     * to a request category string.
     */
    private final int DomainType  = 1;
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
    private final int DeviceCode = 12;
    private final int SYDes = 13;
    private final int FlammableGas = 14;

    /**
     * Last full responses for the four position modes; the search watcher filters from these, and
     * a null one means that list has not loaded yet.
     */
    private PublicDomainListBean publicDomainListBean;
    private PublicEntListBean publicEntListBean;
    private PublicBuildingListBean publicBuildingListBean;
    private PublicPartListBean publicPartListBean;
    /**
     * Parent ids read from the intent extras and passed to the enterprise, building and key-part
     * requests.
     */
    String domainId;
    String enterpriseId;
    String buildingID;
    /**
     * Typed lists kept index-aligned with mDataList, so row n in the adapter is entry n here for
     * the current mode.
     */
    ArrayList<PublicIDNameBean> mSYDesArr = new ArrayList<>();

    ArrayList<PublicIDNameBean> mCodeArr = new ArrayList<>();
    ArrayList<PublicIDNameBean> mMessageProtoc = new ArrayList<>();
    ArrayList<PublicIDNameBean> mManufacturer = new ArrayList<>();
    ArrayList<PublicIDNameBean> mCommunicationArr = new ArrayList<>();
    ArrayList<PublicIDNameBean> mGasDetectorFreArr = new ArrayList<>();
    ArrayList<PublicIDNameBean> mDeviceArr = new ArrayList<>();
    ArrayList<PublicPosition> mDomainArr = new ArrayList<>();
    ArrayList<PublicPosition> mEntArr = new ArrayList<>();
    ArrayList<PublicPosition> mBuildingsArr = new ArrayList<>();
    ArrayList<PublicPosition> mKeypartArr = new ArrayList<>();
    /**
     * Display names shown by the adapter; this is the list the ListView reads.
     */
    ArrayList<String> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindUI must run first: getTransValue sets the title and refresh listener on views it
        // looks up, and searchEven attaches to et_search, which bindUI assigns last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_infor_chose);
        bindUI();
        getTransValue();
        searchEven();
    }

    /**
     * Rebuilds the list on each edit of the search box for the four position modes, filtering
     * names from the stored response beans rather than sending a new request.
     */
    private void searchEven() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the box directly instead of s; trimming makes a key of only spaces count
                // as empty, which restores the full list.
                String key = et_search.getText().toString().trim();
                // Until the current mode's response has arrived there is nothing to filter, so
                // typing leaves the list as it is.
                if ((currentActivityType == DomainType && publicDomainListBean == null)
                        || (currentActivityType == EnterpriseType && publicEntListBean == null)
                        || (currentActivityType == BuidlingType && publicBuildingListBean == null)
                        || (currentActivityType == KeyPartType && publicPartListBean == null)) {
                    return;
                }
                // Names and the typed list are rebuilt together in each branch so that positions
                // still line up for onItemClick.
                mDataList.clear();
                if (TextUtils.isEmpty(key)) {
                    // 展示所有数据
                    if (currentActivityType == DomainType) {
                        mDomainArr.clear();
                        // handleRespData appends the names and notifies the adapter, so this
                        // branch needs no separate notify.
                        handleRespData(publicDomainListBean.domainBeanArr);
                        mDomainArr.addAll(publicDomainListBean.domainBeanArr);
                    } else if (currentActivityType == EnterpriseType) {
                        mEntArr.clear();
                        handleRespData(publicEntListBean.entBeanArr);
                        mEntArr.addAll(publicEntListBean.entBeanArr);
                        Log.e(TAG, "onTextChanged:entBeanArr.size: " + publicEntListBean.entBeanArr.size());
                        Log.e(TAG, "onTextChanged:mEntArr.size: " + mEntArr.size());
                    } else if (currentActivityType == BuidlingType) {
                        mBuildingsArr.clear();
                        handleRespData(publicBuildingListBean.buildingBeanArr);
                        mBuildingsArr.addAll(publicBuildingListBean.buildingBeanArr);
                    } else if (currentActivityType == KeyPartType) {
                        mKeypartArr.clear();
                        handleRespData(publicPartListBean.partBeanArr);
                        mKeypartArr.addAll(publicPartListBean.partBeanArr);
                    }
                } else {
                    // 筛选包含关键字的名称
                    if (currentActivityType == DomainType) {
                        // Case-sensitive substring match on position_name. Example: with names A1,
                        // B, A2 and key A, mDataList becomes A1, A2 and mDomainArr holds the first
                        // and third beans, so tapping row 1 picks the A2 bean.
                        mDomainArr.clear();
                        for (int i = 0; i < publicDomainListBean.domainBeanArr.size(); i++) {
                            if (publicDomainListBean.domainBeanArr.get(i).position_name.contains(key)) {
                                mDataList.add(publicDomainListBean.domainBeanArr.get(i).position_name);
                                mDomainArr.add(publicDomainListBean.domainBeanArr.get(i));
                            }
                        }
                        // Notify here because this branch fills mDataList itself without going
                        // through handleRespData.
                        arrayAdapter.notifyDataSetChanged();
                    } else if (currentActivityType == EnterpriseType) {
                        mEntArr.clear();
                        // Same filtering as the domain branch, applied to the enterprise beans.
                        for (int i = 0; i < publicEntListBean.entBeanArr.size(); i++) {
                            if (publicEntListBean.entBeanArr.get(i).position_name.contains(key)) {
                                mDataList.add(publicEntListBean.entBeanArr.get(i).position_name);
                                mEntArr.add(publicEntListBean.entBeanArr.get(i));
                            }
                        }
                        arrayAdapter.notifyDataSetChanged();
                    } else if (currentActivityType == BuidlingType) {
                        mBuildingsArr.clear();
                        // Same filtering again, applied to the building beans.
                        for (int i = 0; i < publicBuildingListBean.buildingBeanArr.size(); i++) {
                            if (publicBuildingListBean.buildingBeanArr.get(i).position_name.contains(key)) {
                                mDataList.add(publicBuildingListBean.buildingBeanArr.get(i).position_name);
                                mBuildingsArr.add(publicBuildingListBean.buildingBeanArr.get(i));
                            }
                        }
                        arrayAdapter.notifyDataSetChanged();
                    } else if (currentActivityType == KeyPartType) {
                        mKeypartArr.clear();
                        // Same filtering again, applied to the key-part beans.
                        for (int i = 0; i < publicPartListBean.partBeanArr.size(); i++) {
                            if (publicPartListBean.partBeanArr.get(i).position_name.contains(key)) {
                                mDataList.add(publicPartListBean.partBeanArr.get(i).position_name);
                                mKeypartArr.add(publicPartListBean.partBeanArr.get(i));
                            }
                        }
                        arrayAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads the caller's extras, wires pull refresh to reload, and starts the first load.
     */
    private void getTransValue() {
        Intent intent = getIntent();
        if (intent.hasExtra(DeviceCategory)) {
            currentDeviceCategory = intent.getIntExtra(DeviceCategory, 0);
        }

        if (intent.hasExtra(DeviceInforBean)) {
            // Cast back from Serializable; onItemClick later writes into this object.
            currentDeviceInforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
        }
        if (intent.hasExtra(NavTitleStr)) {
            String title = intent.getStringExtra(NavTitleStr);
            // The title text comes entirely from the caller; without the extra the title view
            // keeps its layout text.
            mNavTitleTextView.setText(title);
        }

        // A pull refresh runs handleData again with isRefresh true, so the same intent keys pick
        // the same mode and request.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                handleData(true);
            }
        });
        // The first load passes false so the loaders show the progress bar.
        handleData(false);
    }

    /**
     * Looks up the views and connects the adapter, click listener and refresh header; it runs
     * before anything that touches these fields.
     */
    private void bindUI() {
        rl_search = findViewById(R.id.rl_search);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mNavTitleTextView = (TextView) findViewById(R.id.nav_title_text_view);
        mContentListView = (ListView) findViewById(R.id.content_list_view);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        dropHeader = new WaterDropHeader(this);
        // The adapter holds mDataList, so later code edits that list and calls
        // notifyDataSetChanged instead of building a new adapter.
        arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_expandable_list_item, mDataList);

        mBackImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller receives RESULT_CANCELED and no
                // record extra.
                finish();
            }
        });
        mContentListView.setAdapter(arrayAdapter);
        mContentListView.setOnItemClickListener(this);
        mRefreshLayout.setRefreshHeader(dropHeader);
        et_search = findViewById(R.id.et_search);
    }

    /**
     * Chooses the mode from the first extra key found in the order below and starts its load; once
     * one key matches, later keys are not checked.
     */
    private void handleData(boolean isRefresh) {
        // Loaders append to mDataList, so it is emptied first; on a pull refresh this also drops
        // the old rows before the new response arrives.
        mDataList.clear();
        Intent intent = getIntent();
        if (intent.hasExtra(DeviceListDataModel.Manufacturer)) {
            currentActivityType = Manufacturer;
            mManufacturer.clear();
            // For Manufacturer the category string depends on the device category: category 0
            // gives FIRE_MANUFACTURE, 1 gives FIRE_SYSTEM_MANUFACTURE, and other categories give
            // an empty string.
            String category = getInforListType(currentDeviceCategory, currentActivityType);
            // The manufacturer argument is empty here; only the communication mode passes a filter
            // value.
            getInforList(false, category,"");
        } else if (intent.hasExtra(DeviceListDataModel.MessageProtocol)) {
            currentActivityType = MessageProtocol;
            mMessageProtoc.clear();
            String category = getInforListType(currentDeviceCategory, currentActivityType);
            getInforList(false, category,"");
        } else if (intent.hasExtra(DeviceListDataModel.DeviceType)) {
            currentActivityType = DeviceType;
            mDeviceArr.clear();
            String category = getInforListType(currentDeviceCategory, currentActivityType);
            // Categories 4 and 5 use a local two-entry list with ids 1 and 2 instead of a request;
            // onItemClick maps those ids to measurement units.
            if (currentDeviceCategory == 4 || currentDeviceCategory == 5) {
                ArrayList<PublicIDNameBean> dataArr = new ArrayList<>();
                PublicIDNameBean pressureBean = new PublicIDNameBean("1", "液压");
                PublicIDNameBean keweiBean = new PublicIDNameBean("2", "液位");
                dataArr.add(pressureBean);
                dataArr.add(keweiBean);
                // Names are shown before mDeviceArr is filled, but both end with the same two
                // entries in the same order.
                handleIDNameRespData(dataArr);
                mDeviceArr.addAll(dataArr);
            } else {
                getDeviceList(isRefresh, category);
            }
        } else if (intent.hasExtra(DeviceListDataModel.Domain)) {
            // The search box is shown only for the four position modes, whose full responses the
            // watcher can filter.
            rl_search.setVisibility(View.VISIBLE);
            currentActivityType = DomainType;
            mDomainArr.clear();
            getDomainList(isRefresh);
        } else if (intent.hasExtra(DeviceListDataModel.Enterprise)) {
            rl_search.setVisibility(View.VISIBLE);
            currentActivityType = EnterpriseType;
            // The extra's value is the parent domain id used by the enterprise request.
            domainId = intent.getStringExtra(DeviceListDataModel.Enterprise);
            mEntArr.clear();
            getEntList(isRefresh);
        } else if (intent.hasExtra(DeviceListDataModel.Buidling)) {
            rl_search.setVisibility(View.VISIBLE);
            currentActivityType = BuidlingType;
            // The extra's value is the parent enterprise id used by the building request.
            enterpriseId = intent.getStringExtra(DeviceListDataModel.Buidling);
            mBuildingsArr.clear();
            getBuildingList(isRefresh);
        } else if (intent.hasExtra(DeviceListDataModel.Keypart)) {
            rl_search.setVisibility(View.VISIBLE);
            currentActivityType = KeyPartType;
            // The extra's value is the parent building id used by the key-part request.
            buildingID = intent.getStringExtra(DeviceListDataModel.Keypart);
            mKeypartArr.clear();
            getKeyPartList(isRefresh);
        } else if (intent.hasExtra(DeviceListDataModel.Communication)) {
            Log.e(TAG, "CommunicationType: " + CommunicationType);
            Log.e(TAG, "currentDeviceCategory: " + currentDeviceCategory);
            currentActivityType = CommunicationType;
            mCommunicationArr.clear();
            // Categories with a CommunicationType branch in getInforListType get
            // DEVICE_TRANSMISSION_PROTOCOL; categories without one, such as 0 or 9, get an empty
            // string.
            String category = getInforListType(currentDeviceCategory, currentActivityType);
            Log.e(TAG, "category: " + category);
            // 气体探测器
            if (currentDeviceCategory == 40) {
                getInforList(false,category,"NT9141B");
            }
            // 可燃气体探测器
            else if (currentDeviceCategory == 41) {
                getInforList(false,category,"NT9140B");
            }
            // 智能电气火灾探测器
            else if (currentDeviceCategory == 44) {
                getInforList(false,category,"NT8180");
            }
            // 家用燃气探测器
            else if (currentDeviceCategory == 42) {
                getInforList(false,category,"NT8140A");
            }
            // 半导体燃气探测器
            else if (currentDeviceCategory == 60) {
                getInforList(false,category,"NT8140L");
            }
            // 可燃气体探测器
            else if (currentDeviceCategory == 10) {
                getInforList(false,category,"NT8140B");
            }
            // 手动火灾报警按钮
            else if (currentDeviceCategory == 39) {
                getInforList(false,category,"JTY_GF_NT8141");
            }
            // 电流传感器
            else if (currentDeviceCategory == 64) {
                getInforList(false,category,"NT8131CAT1");
            }
            // 远传燃气表
            else if (currentDeviceCategory == 21) {
                getInforList(false,category,"HM710NVMNB");
            }
            // 远传水表
            else if (currentDeviceCategory == 52) {
                getInforList(false,category,"JT720NMNB");
            }
            // 三色灯
            else if (currentDeviceCategory == 57) {
                getInforList(false,category,"JT_NT8135");
            }
            // 红外线探测器
            else if (currentDeviceCategory == 55) {
                getInforList(false,category,"JTHD2000B");
            }
            // 串色三色灯
            else if (currentDeviceCategory == 56) {
                getInforList(false,category,"GTB60S");
            }
            // 非消防紧急报警设备
            else if (currentDeviceCategory == 63) {
                getInforList(false,category,"JTM_KBR6");
            }
            // 远传燃气物联表
            else if (currentDeviceCategory == 20) {
                getInforList(false,category,"WS2CGNB");
            } else if (currentDeviceCategory == 27) {// 消火栓监测节点
                getInforList(false,category,"NT8137A");
            } else if (currentDeviceCategory == 28) {// 喷淋头监测节点
                getInforList(false,category,"NT8137B");
            } else if (currentDeviceCategory == 17 || currentDeviceCategory == 18) {// 物联网电气火灾探测器 || 独立式剩余电流检测器
                getInforList(false,category,"SUNSHY_ELECTRIC");
            } else if (currentDeviceCategory == 23) {// 防爆型电气火灾监控探测器
                getInforList(false,category,"HTCX_ELECTRIC");
            } else if (currentDeviceCategory == 31) {
                getInforList(false,category,"NT8161C");
            } else if (currentDeviceCategory == 32) {
                getInforList(false,category,"NT8164C");
            } else if (currentDeviceCategory == 33) {
                getInforList(false,category,"NT8165C");
            } else if (currentDeviceCategory == 34) {
                getInforList(false,category,"NT8165D");
            } else if (currentDeviceCategory == 35) {
                getInforList(false,category,"NT8166C");
            } else if (currentDeviceCategory == 26) {
                getInforList(false,category,"NT8167C");
            } else if (currentDeviceCategory == 38) {
                getInforList(false,category,"NT8168C");
            } else if (currentDeviceCategory == 15 || currentDeviceCategory == 16) {// 远传水表||以太网远传水表
                getInforList(false,category,"SENEXWater");
            } else {
                getInforList(false,category,"");
            }
        } else if (intent.hasExtra(DeviceListDataModel.Model)) {
            // Model mode has no typed list, so the response only fills mDataList.
            currentActivityType = Model;
            String category = getInforListType(currentDeviceCategory, currentActivityType);
            getInforList(false, category,"");
        } else if (intent.hasExtra(DeviceListDataModel.GasDetectorReportFre)) {
            currentActivityType = GasDetectorReportFre;
            mGasDetectorFreArr.clear();
            String category = getInforListType(currentDeviceCategory, currentActivityType);
            getInforList(false, category,"");
        } else if (intent.hasExtra(DeviceListDataModel.DeviceCode)) {
            currentActivityType = DeviceCode;
            // Replaced with a fresh list rather than cleared, then shown through
            // handleIDNameRespData; ids and names are the same strings.
            mCodeArr = new ArrayList<>();
            PublicIDNameBean bean01 = new PublicIDNameBean("01", "01");
            PublicIDNameBean bean02 = new PublicIDNameBean("02", "02");
            mCodeArr.add(bean01);
            mCodeArr.add(bean02);
            // 处理数据展示
            handleIDNameRespData(mCodeArr);
        } else if (intent.hasExtra(DeviceListDataModel.Des)) {
            currentActivityType = SYDes;
            // Local choices whose ids onItemClick parses to an int for deviceNote.
            mSYDesArr = new ArrayList<>();
            PublicIDNameBean bean01 = new PublicIDNameBean("1", "购买");
            PublicIDNameBean bean02 = new PublicIDNameBean("2", "赠送");
            mSYDesArr.add(bean01);
            mSYDesArr.add(bean02);
            // 处理数据展示
            handleIDNameRespData(mSYDesArr);
        } else if (intent.hasExtra(DeviceListDataModel.FlammableGasType)) {
            currentActivityType = FlammableGas;
            // onItemClick turns the tapped position into the gas type number, so the order of
            // these three names fixes the numbers 1, 2 and 3.
            mDataList.add("天然气");
            mDataList.add("液化气");
            mDataList.add("煤气");
        }
    }

    /**
     * Requests an id/name list for the given category and manufacturer filter, shows the names,
     * and copies the result into the typed list for the current mode.
     */
    private void getInforList(boolean isRefresh, String category, String manufacturer) {
        // The progress bar is shown only when isRefresh is false; each call in handleData passes
        // false.
        if (!isRefresh) {
            showLoading();
        }
        NetHandle.getInstance().getInforListByType(category, manufacturer,this, new NetHandleCallBack() {
            @Override
            public void success(Object tag) {
                if (!isRefresh) {
                    hidenLoading();
                }
                // The tag is cast to PublicIDNameResponseBean, whose result list supplies both the
                // names and the ids.
                PublicIDNameResponseBean bean = (PublicIDNameResponseBean) tag;
                // Names go into mDataList first, and the typed list receives the same entries in
                // the same order just after.
                handleIDNameRespData(bean.result);
                // Modes without a branch here, such as Model, keep only the names.
                if (currentActivityType == Manufacturer) {
                    // These typed arrays are cleared in handleData, so positions match mDataList.
                    mManufacturer.addAll(bean.result);
                } else if (currentActivityType == MessageProtocol) {
                    mMessageProtoc.addAll(bean.result);
                } else if (currentActivityType == CommunicationType) {
                    mCommunicationArr.addAll(bean.result);
                } else if (currentActivityType == GasDetectorReportFre) {
                    mGasDetectorFreArr.addAll(bean.result);
                }
            }

            @Override
            public void failed(String message) {
                // On failure the list is left as it was, and a running pull refresh is finished
                // as failed.
                if (!isRefresh) {
                    hidenLoading();
                }
                // Only a running pull refresh is finished here; a first load has no refresh to
                // close.
                if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(message, DeviceInfoChoseActivity.this);
            }
        });
    }

    /**
     * Loads the device-type list for the category and fills both mDataList and mDeviceArr, which
     * onItemClick reads by position.
     */
    private void getDeviceList(boolean isRefresh, String category) {
        if (!isRefresh) {
            showLoading();
        }
        NetHandle.getInstance().getDeviceTypeList(category, this, new NetHandleCallBack() {
            @Override
            public void success(Object tag) {
                if (!isRefresh) {
                    hidenLoading();
                }
                PublicIDNameResponseBean bean = (PublicIDNameResponseBean) tag;
                handleIDNameRespData(bean.result);
                // onItemClick passes the chosen entry to configerDeviceInforBeanWithCategory to
                // copy its id and name.
                mDeviceArr.addAll(bean.result);
            }

            @Override
            public void failed(String message) {
                if (!isRefresh) {
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(message, DeviceInfoChoseActivity.this);
            }
        });
    }

    /**
     * Loads all domains; the whole response is kept in publicDomainListBean so the search box can
     * filter it later without another request.
     */
    private void getDomainList(boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }
        NetHandle.getInstance().getDomainList(this, new NetHandleCallBack() {
            @Override
            public void success(Object tag) {
                if (!isRefresh) {
                    hidenLoading();
                }
                // Stored before display so a search typed afterwards has the full list to filter.
                publicDomainListBean = (PublicDomainListBean) tag;
                handleRespData(publicDomainListBean.domainBeanArr);
                mDomainArr.addAll(publicDomainListBean.domainBeanArr);
            }

            @Override
            public void failed(String message) {
                if (!isRefresh) {
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(message, DeviceInfoChoseActivity.this);
            }
        });
    }

    /**
     * Loads enterprises under domainId, which handleData reads from the intent before this call.
     */
    private void getEntList(boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }
        NetHandle.getInstance().getEntList(domainId, this, new NetHandleCallBack() {
            @Override
            public void success(Object tag) {
                if (!isRefresh) {
                    hidenLoading();
                }
                // Kept for the search watcher, which filters entBeanArr by name.
                publicEntListBean = (PublicEntListBean) tag;
                handleRespData(publicEntListBean.entBeanArr);
                mEntArr.addAll(publicEntListBean.entBeanArr);
                Log.e(TAG, "mEntArr.size: " + mEntArr.size());
            }

            @Override
            public void failed(String message) {
                if (!isRefresh) {
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(message, DeviceInfoChoseActivity.this);
            }
        });
    }

    /**
     * Loads buildings for enterpriseId and keeps the response for search.
     */
    private void getBuildingList(final boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }
        NetHandle.getInstance().getBuildingList(enterpriseId, this, new NetHandleCallBack() {
            @Override
            public void success(Object tag) {
                if (!isRefresh) {
                    hidenLoading();
                }
                publicBuildingListBean = (PublicBuildingListBean) tag;
                handleRespData(publicBuildingListBean.buildingBeanArr);
                mBuildingsArr.addAll(publicBuildingListBean.buildingBeanArr);
            }

            @Override
            public void failed(String message) {
                if (!isRefresh) {
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(message, DeviceInfoChoseActivity.this);
            }
        });
    }

    /**
     * Loads key parts for buildingID and keeps the response for search.
     */
    private void getKeyPartList(final boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }
        NetHandle.getInstance().getPartList(buildingID, this, new NetHandleCallBack() {
            @Override
            public void success(Object tag) {
                if (!isRefresh) {
                    hidenLoading();
                }
                publicPartListBean = (PublicPartListBean) tag;
                handleRespData(publicPartListBean.partBeanArr);
                mKeypartArr.addAll(publicPartListBean.partBeanArr);
            }

            @Override
            public void failed(String message) {
                if (!isRefresh) {
                    hidenLoading();
                }
                if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                    mRefreshLayout.finishRefresh(false);
                }
                showErrorMessage(message, DeviceInfoChoseActivity.this);
            }
        });
    }

    /**
     * Shared by the position loaders and the search watcher: closes a running refresh as
     * successful, appends each position_name, and notifies the adapter. It appends rather than
     * replaces, so callers empty mDataList first.
     */
    private void handleRespData(ArrayList<PublicPosition> arr) {
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        }
        for (PublicPosition info : arr) {
            mDataList.add(info.position_name);
        }
        arrayAdapter.notifyDataSetChanged();
        // The empty view is attached only when there are no rows; once set, the ListView shows it
        // whenever the adapter is empty.
        if (mDataList.size() == 0) {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     * Same steps as handleRespData but for PublicDevice entries, showing device_name.
     */
    private void handleNBDeviceRespData(ArrayList<PublicDevice> arr) {
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        }
        for (PublicDevice info : arr) {
            mDataList.add(info.device_name);
        }
        arrayAdapter.notifyDataSetChanged();
        if (mDataList.size() == 0) {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     * Same steps for id/name entries, showing name; the ids stay in the typed lists the callers
     * fill.
     */
    private void handleIDNameRespData(ArrayList<PublicIDNameBean> arr) {
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        }
        for (PublicIDNameBean info : arr) {
            mDataList.add(info.name);
        }
        arrayAdapter.notifyDataSetChanged();
        if (mDataList.size() == 0) {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     * Progress bar shown during the first load of a list and hidden by the success or failure
     * callback.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Writes the tapped row into currentDeviceInforBean and returns it to the caller. The row text
     * comes from mDataList and the id from the typed list at the same position, which holds
     * because each mode with a typed list fills both in the same order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row text, used as the display name or stored value in most modes.
        String str = mDataList.get(position);
        if (currentActivityType == DomainType) {
            // After a search, position refers to the filtered lists, which the watcher rebuilt in
            // step with mDataList.
            PublicPosition model = mDomainArr.get(position);
            currentDeviceInforBean.domainName = str;
            currentDeviceInforBean.domainId = model.position_id;
        } else if (currentActivityType == EnterpriseType) {
            PublicPosition model = mEntArr.get(position);
            currentDeviceInforBean.enterpriseName = str;
            currentDeviceInforBean.enterpriseId = model.position_id;
        } else if (currentActivityType == BuidlingType) {
            PublicPosition model = mBuildingsArr.get(position);
            currentDeviceInforBean.buildingName = str;
            currentDeviceInforBean.buildingId = model.position_id;
        } else if (currentActivityType == KeyPartType) {
            PublicPosition model = mKeypartArr.get(position);
            currentDeviceInforBean.keypartName = str;
            currentDeviceInforBean.keypartId = model.position_id;
        } else if (currentActivityType == DeviceType) {
            PublicIDNameBean model = mDeviceArr.get(position);
            configerDeviceInforBeanWithCategory(model);
            // Only the local list for categories 4 and 5 sets a unit: id 1 sets MPa and id 2 sets
            // cm.
            if (currentDeviceCategory == 4 || currentDeviceCategory == 5) {
                if (model.id_num.equals("1")) {
                    currentDeviceInforBean.unitOfMeasurement = "MPa";
                } else if (model.id_num.equals("2")) {
                    currentDeviceInforBean.unitOfMeasurement = "cm";
                }
            }
        } else if (currentActivityType == MessageProtocol) {
            currentDeviceInforBean.messageProtocol = mDataList.get(position);
            // The id comes from the typed list, the display text from mDataList.
            currentDeviceInforBean.messageProtocolId = mMessageProtoc.get(position).id_num;
        } else if (currentActivityType == Manufacturer) {
            currentDeviceInforBean.manufacturerName = mDataList.get(position);
            currentDeviceInforBean.manufacturer = mManufacturer.get(position).id_num;
        } else if (currentActivityType == CommunicationType) {
            currentDeviceInforBean.communicationType = mDataList.get(position);
            currentDeviceInforBean.connectionType = mCommunicationArr.get(position).id_num;
        } else if (currentActivityType == GasDetectorReportFre) {
            currentDeviceInforBean.gas_detector_fre_num = mDataList.get(position);
            currentDeviceInforBean.gas_detector_fre_id = mGasDetectorFreArr.get(position).id_num;
        } else if (currentActivityType == DeviceCode) {
            // The stored value is the row text, which for these entries equals the id.
            currentDeviceInforBean.device_code = mDataList.get(position);
        } else if (currentActivityType == SYDes) {
            // Example: choosing the second entry parses id 2 and sets deviceNote to 2.
            currentDeviceInforBean.attachedInfo.deviceNote = Integer.parseInt(mSYDesArr.get(position).id_num);
        } else if (currentActivityType == FlammableGas) {
            // Row order sets the number: the first row gives 1, the third gives 3.
            currentDeviceInforBean.flammableGasType = position + 1;
            currentDeviceInforBean.flammableGasName = mDataList.get(position);
        }

        // The edited bean goes back under the same DeviceInforBean key it arrived with, then the
        // screen closes.
        Intent intent = new Intent();
        intent.putExtra(DeviceInforBean, this.currentDeviceInforBean);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Copies the chosen device type's id and display name into the record.
     */
    private void configerDeviceInforBeanWithCategory(PublicIDNameBean model) {
        currentDeviceInforBean.device_type = model.id_num;
        currentDeviceInforBean.device_type_name = model.name;
    }

    /**
     * Maps a device category and a mode code to the category string sent with list requests; url
     * holds a mode constant such as Manufacturer. Any pair without a branch returns an empty
     * string, e.g. category 4 or 5 with any mode, or category 10 with Manufacturer.
     */
    private String getInforListType(int deviceCategory, int url) {
        String category = "";
        // Shared value returned by each category's CommunicationType branch.
        String DEVICE_TRANSMISSION_PROTOCOL = "DEVICE_TRANSMISSION_PROTOCOL";
        // Category 0 is also what getTransValue leaves when the DeviceCategory extra is missing.
        if (deviceCategory == 0) {
            // 物联网终端设备
            if (url == Manufacturer) {
                category = "FIRE_MANUFACTURE";
            } else if (url == MessageProtocol) {
                category = "UITD_MESSAGE_PROTOCOL";
            } else if (url == DeviceType) {
                category = "FIRE_UITD_CODE";
            }
        } else if (deviceCategory == 1) {
            // 水泵房
            if (url == Manufacturer) {
                category = "FIRE_SYSTEM_MANUFACTURE";
            } else if (url == DeviceType) {
                category = "FIRE_SYSTEM_CODE";
            }
        } else if (deviceCategory == 4) {
            // 液位变送器
        } else if (deviceCategory == 5) {
            // 液位变送器
        } else if (deviceCategory == 10) {
            // 可燃气体探测器NT8140
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 12) {// 中色灯
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 13) {// 三色灯
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 14) {// 三色灯
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 38) {
            // KTV
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 15 || deviceCategory == 16) {// 远传水表||以太网远传水表
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 20) {// 远传燃气物联表
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            } else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        } else if (deviceCategory == 21) {// 远传燃气表
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            } else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        } else if (deviceCategory == 26) {
            // 物联网智能声光警报设备
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 27) {// 消火栓监测节点
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            } else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        } else if (deviceCategory == 28) {// 喷淋头监测节点
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            } else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        } else if (deviceCategory == 9) {// 水压测试装置
            if (url == DeviceType) {
                category = "NB_DEVICE_CLASS";
            }
        } else if (deviceCategory == 17 || deviceCategory == 18) {// 物联网电气火灾探测器 || 独立式剩余电流检测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 31) {
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 32) {
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 33) {
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 34) {
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 35) {
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 22) {
            // 探度气体探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 23) {
            // 防爆型电气火灾监控探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 39) {
            // 手动火灾报警按钮
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 40) {
            // 气体探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        }else if (deviceCategory==41){
          // 可燃气体探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 42) {
          // 家用燃气探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 44) {
            // 智能电气火灾探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory==52) {
            // 远传水表
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        }else if (deviceCategory==55) {
            // 红外线探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        }else if (deviceCategory==56) {
            // 串色三色灯
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        }else if (deviceCategory==57) {
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }else if (url == GasDetectorReportFre) {
                category = "GAS_DETECTOR_REPORT_FRE";
            }
        }else if (deviceCategory==60) {
            // 半导体燃气探测器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        }else if (deviceCategory==63) {
            // 非消防紧急报警设备
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        }else if (deviceCategory==64) {
            // 电流传感器
            if (url == CommunicationType) {
                category = DEVICE_TRANSMISSION_PROTOCOL;
            }
        } else if (deviceCategory == 6) {
            // 无对应的类型
        }
        // Empty when no branch above matched the pair.
        return category;
    }
}
