/*
 * Shows a paged, pull-to-refresh list of gateway records fetched through NetHandle, filtered by a
 * search keyword and by a cascading domain, enterprise, building and part choice made in a popup.
 * onCreate allocates the lists, then configerUI wires the views, builds the domain list (from the
 * logged-in user's profile or from the server) and loads page one. Picking a spinner entry empties
 * every level below it and fetches the next level for the chosen id. The finish button copies the
 * four selected ids into the shared filter fields and reloads. Refresh, load-more, search and the
 * filter all share currentPageIndex, keyword and those ids.
 */
package neat.com.lotapp.activitys.queryStatsActivitys;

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
import android.widget.TextView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.PublicBean.Position.PublicBuildingListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicDomainListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicEntListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPartListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceSpinnerAdapter;
import neat.com.lotapp.adaptes.QureyStatsAdaptes.QureyStatsGatewayListAdapte;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.qureyStatsInterfaces.QureyStatsGatewayListInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Also acts as the search bar's listener and as the row-action listener of the list adapter, which
 * call back into searchAction/searchClear and the three navigation methods.
 */
public class QureyStatsGatewayActivity extends BaseActivity implements InspectionSearchInterface, QureyStatsGatewayListInterface {
    private ImageView        mBackImageView;
    private TextView         mTitleTextView;
    private ImageView        mFlutterImageView;


    private WaterDropHeader dropHeader;
    private ClassicsFooter  footer;
    private RefreshLayout   mRefreshLayout;
    private ProgressBar     progressBar;
    private Spinner domain_Spinner;
    private Spinner ent_Spinner;
    private Spinner building_Spinner;
    private Spinner part_Spinner;
    private SearchBar mSearchBar;
    private ListView        mContentListView;

    private DeviceSpinnerAdapter domain_Adapte;
    private DeviceSpinnerAdapter ent_adapte;
    private DeviceSpinnerAdapter building_adapte;
    private DeviceSpinnerAdapter part_adapte;
     private QureyStatsGatewayListAdapte mAdapte;
    private PopupWindow popupWindow;

    /**
     * Backing lists of the four spinner adapters; these objects are kept for the activity's
     * lifetime and only cleared and refilled, so the adapters created in initPopWindow stay bound
     * to them.
     */
    private ArrayList<PublicPosition> mDomainListBean;
    private ArrayList<PublicPosition> mEntListBean;
    private ArrayList<PublicPosition> mBuildingListBean;
    private ArrayList<PublicPosition> mPartListBean;
     private ArrayList<QueryStatsListResponseBean.QueryStatsGatewayItemBean> mDataSource;

    /**
     * Intent extra key under which the launching screen passes a menu item; its name becomes the
     * title.
     */
    public   static   String    MenuModel = "MenuModel";

    /**
     * Tags passed to resetSpinnerData to say which level changed; each level resets only the
     * levels after it.
     */
    private Integer SelectionDomain = 1;
    private Integer SelectionEnt = 2;
    private Integer SelectionBuilding = 3;
    private Integer SelectionPart = 4;

    private String currentGetListApiPath = "\"/OpenApi/ElectricGateWayQuery/GetListForMobile\"";
    private QueryStatsListResponseBean listResponseBean;


    /**
     * Placeholder entries kept at index 0 of each spinner list; resetSpinnerData re-adds these
     * same objects after clearing, so the placeholder survives every reset.
     */
    private PublicPosition allDomainBean;
    private PublicPosition allEntBean;
    private PublicPosition allBuildingBean;
    private PublicPosition allPartBean;
    private QureyStatsGatewayActivity mActivity = this;
    /**
     * Page requested by refresh and load-more; it is advanced before a load-more request and
     * rolled back if that request fails.
     */
    private Integer currentPageIndex = NetHandle.PageOne;
    private String  keyword = "";
    /**
     * Filter ids sent with every list request; they start empty, are pre-set from the user profile
     * for enterprise and domain users, and are otherwise replaced only by the popup's finish
     * button.
     */
    private String  currentDomainId = "";
    private String  currentEntId = "";
    private String  currentBuildingId = "";
    private String  currentPartId = "";
    /**
     * Set once in getDomainList; the if/else-if there means at most one of the two flags becomes
     * true.
     */
    private boolean    isEntUser = false;
    private boolean    isDomainUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lists must exist before configerUI, because the list adapter and the popup adapters
        // are built around these same objects.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qurey_stats_gateway);
        mDomainListBean = new ArrayList<>();
        mEntListBean = new ArrayList<>();
        mBuildingListBean = new ArrayList<>();
        mPartListBean = new ArrayList<>();
        mDataSource = new ArrayList<>();
        configerUI();
    }

    private void configerUI() {
        Intent  intent  = getIntent();
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mTitleTextView = findViewById(R.id.nav_title_text_view);
        mFlutterImageView = findViewById(R.id.nav_right_image_view);
        mSearchBar = findViewById(R.id.top_search_view);
         mContentListView = findViewById(R.id.content_list_view);
        // The adapter shares mDataSource, so configerData only has to change that list and notify.
        mAdapte = new QureyStatsGatewayListAdapte(this,mDataSource,this);
        mContentListView.setAdapter(mAdapte);

        mRefreshLayout = findViewById(R.id.refreshLayout);
        progressBar = findViewById(R.id.spin_kit);
        dropHeader = new WaterDropHeader(this);
        footer = new ClassicsFooter(this);
        // Footer has no progress drawable.
        footer.setProgressDrawable(null);


        // The title is only set when the extra is present; otherwise the layout's own text stays.
        if (intent.hasExtra(MenuModel)){
            MenuResult.MenuModel menuModel = (MenuResult.MenuModel) intent.getSerializableExtra(MenuModel);
            mTitleTextView.setText(menuModel.name_str);
        }

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mFlutterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until initPopWindow has created the popup; for ordinary users that
                // happens only after the domain list request succeeds.
                showPopWindow(v);
            }
        });
        mSearchBar.setmSearchInterface(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page one; configerData then replaces rather
                // than appends.
                currentPageIndex = NetHandle.PageOne;
                getDataWithRefressOrPull(currentGetListApiPath,true,false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No successful list response yet, so there is no total to compare against; the
                // load is ended as failed.
                if (listResponseBean == null){
                    mRefreshLayout.finishLoadMore(false);
                    return;
                }
                // Remaining records = server total minus rows already shown. Example: total 20
                // with 18 shown leaves 2, so the next page is requested; total 18 with 18 shown
                // leaves 0 and the footer switches to no-more-data.
                int last = listResponseBean.resultBean.totalCount - mDataSource.size();
                if (last <= 0){//已经到达最后一页了
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setNoMoreData(true);
                    return;
                }
                currentPageIndex = currentPageIndex +1;
                getDataWithRefressOrPull(currentGetListApiPath,false,true);
            }
        });
        mRefreshLayout.setRefreshHeader(dropHeader);
        mRefreshLayout.setRefreshFooter(footer);
        // Both requests start together: the popup filter is built independently of the first page
        // load, which uses the ids getDomainList has just set for enterprise and domain users.
        getDomainList();
        getData();

    }





    private void showPopWindow(View view) {
        if (popupWindow != null){
            popupWindow.showAsDropDown(view,0,30);
        }
    }

    private void  getDomainList(){

        // Enterprise user: the profile carries an enterprise name that is neither empty nor the
        // text "null". Only the user's own domain is offered, and both domain and enterprise ids
        // are fixed from the profile.
        if (mUserInforModel.entName != null && !mUserInforModel.entName.isEmpty() && !mUserInforModel.entName.equals("null")){//单位用户
            isEntUser = true;
            PublicDomainListBean bean = new PublicDomainListBean();
            ArrayList<PublicPosition> list = new ArrayList<>();
            PublicPosition publicPosition = new PublicPosition();
            publicPosition.position_id = mUserInforModel.domainId;
            publicPosition.position_name = mUserInforModel.domainName;
            list.add(publicPosition);
            bean.domainBeanArr = list;
            initPopWindow(bean,true);
            currentDomainId = mUserInforModel.domainId;
            currentEntId = mUserInforModel.enterpriseId;
        }else if(mUserInforModel.childDomainName == null || mUserInforModel.childDomainName.equals("null")){//区域用户
            isDomainUser = true;
            PublicDomainListBean bean = new PublicDomainListBean();
            ArrayList<PublicPosition> list = new ArrayList<>();
            PublicPosition publicPosition = new PublicPosition();
            publicPosition.position_id = mUserInforModel.domainId;
            publicPosition.position_name = mUserInforModel.domainName;
            list.add(publicPosition);
            bean.domainBeanArr = list;
            initPopWindow(bean,false);
            currentDomainId = mUserInforModel.domainId;
        }else {//一般用户
            // Any other user gets the domain list from the server, and the popup is built only
            // when a PublicDomainListBean arrives; on failure no popup exists and the filter
            // button stays inert.
            NetHandle.getInstance().getDomainList(this, new NetHandleCallBack() {
                @Override
                public void success(Object response) {
                    if (response instanceof PublicDomainListBean){
                        PublicDomainListBean bean = (PublicDomainListBean) response;
                        initPopWindow(bean,false);
                    }
                }

                @Override
                public void failed(String message) {
                    showErrorMessage(message,mActivity);
                }
            });
        }
    }
    private void  getEntList(String domainId){
        NetHandle.getInstance().getEntList(domainId, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                PublicEntListBean entListBean = (PublicEntListBean) response;
                // The list was reset to its single placeholder by resetSpinnerData, so the fetched
                // enterprises are appended after it and index 0 stays the placeholder.
                mEntListBean.addAll(entListBean.entBeanArr);
                ent_Spinner.setSelection(0,true);
                ent_adapte.notifyDataSetChanged();
            }

            @Override
            public void failed(String message) {
                showErrorMessage(message,mActivity);
            }
        });
    }
    /**
     * Same pattern as getEntList for the building level: the response is appended after the
     * placeholder and the spinner moves back to index 0.
     */
    private void  getBuildingList(String entId){
        NetHandle.getInstance().getBuildingList(entId, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                if (response instanceof PublicBuildingListBean){
                    PublicBuildingListBean buildingListBean = (PublicBuildingListBean) response;
                    mBuildingListBean.addAll(buildingListBean.buildingBeanArr);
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
    /**
     * Same pattern for the part level, triggered by a building choice.
     */
    private void  getKeyPartList(String buildingId){
        NetHandle.getInstance().getPartList(buildingId, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                if (response instanceof PublicPartListBean){
                    PublicPartListBean partListBean = (PublicPartListBean) response;
                    mPartListBean.addAll(partListBean.partBeanArr);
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
     * Initial or filter/search reload: shows the progress bar, clears the no-more-data flag so
     * paging can resume for the new filter, and always requests NetHandle.PageOne, replacing the
     * list on success.
     */
    private void   getData(){
        showLoading();
        mRefreshLayout.setNoMoreData(false);
        NetHandle.getInstance().getQueryStatsGatewayList(isMock,
                "/OpenApi/ElectricGateWayQuery/GetListForMobile",keyword,currentDomainId,currentEntId,currentBuildingId,currentPartId,9,true, NetHandle.PageOne,this
                , new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                hidenLoading();
                listResponseBean = (QueryStatsListResponseBean)response;
                configerData(listResponseBean,false);
            }

            @Override
            public void failed(String message) {
                hidenLoading();
                showErrorMessage(message,mActivity);
            }
        });
    }
    /**
     * Serves refresh and load-more; the flags decide which footer or header animation to finish
     * and whether results are appended.
     */
    private void   getDataWithRefressOrPull(String api, final boolean isRefresh, final boolean isLoad){

        NetHandle.getInstance().getQueryStatsGatewayList(isMock,
                "/OpenApi/ElectricGateWayQuery/GetListForMobile",keyword,currentDomainId,currentEntId,currentBuildingId,currentPartId,9,true, currentPageIndex,this
        , new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                // Stored so the next load-more can compare its total with the rows shown.
                listResponseBean = (QueryStatsListResponseBean)response;
                if (isRefresh == true){
                    mRefreshLayout.finishRefresh();
                }
                if (isLoad == true){
                    mRefreshLayout.finishLoadMore();
                    // The no-more-data flag is set here when the server total is below pageSize.
                    if (listResponseBean.resultBean.totalCount < pageSize){
                        mRefreshLayout.setNoMoreData(true);
                    }
                }
                configerData(listResponseBean,isLoad);
            }

            @Override
            public void failed(String message) {
                if (isRefresh == true){
                    mRefreshLayout.finishRefresh(false);
                }
                if (isLoad == true){
                    mRefreshLayout.finishLoadMore(false);
                    // Rolls back the increment made in onLoadMore so the same page is asked for
                    // again. Example: moving from 2 to 3 fails, the index returns to 2 and the
                    // next attempt requests 3 again.
                    currentPageIndex = currentPageIndex - 1;
                }
                showErrorMessage(message,mActivity);
            }
        });
    }
    /**
     * Merges a response into the shared data list: replace for initial, filter, search and refresh
     * loads, append for load-more.
     */
    private void configerData(QueryStatsListResponseBean listResponseBean , boolean isLoadMore){
        if (isLoadMore == false){
            mDataSource.clear();
        }
        mDataSource.addAll(listResponseBean.resultBean.gatewayList);
        mAdapte.notifyDataSetChanged();
        // The list view keeps showing this empty view whenever its adapter has no rows, so setting
        // it once is enough.
        if (mDataSource.size() == 0){
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }
    /**
     * Fills the four spinner lists before their adapters are created; each ends up with at least
     * one entry, so every spinner has a selected item when finish is pressed.
     */
    private void configerDefaultPopWindowData(PublicDomainListBean domainListBean,boolean isEntUser ){
        allDomainBean = new PublicPosition();
        allDomainBean.position_id = "";
        allDomainBean.position_name = "全部";
        mDomainListBean.clear();
        // A single domain of a domain or enterprise user gets no "全部" entry, so index 0 is that
        // real domain. Domain and enterprise users always arrive here with exactly one domain.
        if(domainListBean.domainBeanArr.size() == 1 && (isEntUser || isDomainUser)){
            mDomainListBean.addAll(domainListBean.domainBeanArr);
        }else {
            mDomainListBean.add(allDomainBean);
            mDomainListBean.addAll(domainListBean.domainBeanArr);
        }

        // For enterprise users index 0 of the enterprise list is the user's own enterprise instead
        // of "全部", so every reset keeps that enterprise selectable.
        allEntBean = new PublicPosition();
        if (isEntUser){
            allEntBean.position_id = mUserInforModel.enterpriseId;
            allEntBean.position_name = mUserInforModel.entName;
            mEntListBean.add(allEntBean);
        }else {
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
     * Builds the filter popup once; must run after configerDefaultPopWindowData has filled the
     * lists, since the adapters are created on them here.
     */
    private void initPopWindow(PublicDomainListBean domainListBean,boolean isEntUser) {
        configerDefaultPopWindowData(domainListBean,isEntUser);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_device_list,null,false);
        domain_Spinner = contentView.findViewById(R.id.domain_info);
        domain_Spinner.setSelection(0,true);
        domain_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // For a domain user index 0 is the real domain, so any choice fetches its
                // enterprises; for others index 0 is the "全部" placeholder and only clears the
                // lower levels.
                if(isDomainUser == true && isEntUser == false){//区域用户
                    PublicPosition bean = (PublicPosition) domain_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionDomain,bean,false);
                }else{
                    if (position == 0){
                        resetSpinnerData(SelectionDomain,null,true);
                    }else {
                        PublicPosition bean = (PublicPosition) domain_Spinner.getItemAtPosition(position);
                        resetSpinnerData(SelectionDomain,bean,false);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ent_Spinner = contentView.findViewById(R.id.ent_info);
        ent_Spinner.setSelection(0,true);
        ent_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For enterprise users every entry, including index 0 (their own enterprise), has
                // a real id, so buildings are always fetched.
                if(isEntUser == true){
                    PublicPosition bean = (PublicPosition) ent_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionEnt,bean,false);
                }else{
                    if (position == 0){
                        resetSpinnerData(SelectionEnt,null,true);
                    }else {
                        PublicPosition bean = (PublicPosition) ent_Spinner.getItemAtPosition(position);
                        resetSpinnerData(SelectionEnt,bean,false);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        building_Spinner = contentView.findViewById(R.id.building_info);
        building_Spinner.setSelection(0,true);
        building_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is always the building placeholder here, so only the part list is reset.
                if (position == 0){
                    resetSpinnerData(SelectionBuilding,null,true);
                }else {
                    PublicPosition bean = (PublicPosition) building_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionBuilding,bean,false);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // The part spinner has no selection listener: its choice is read only when finish is
        // pressed.
        part_Spinner = contentView.findViewById(R.id.part_info);
        Button cancelBtn = contentView.findViewById(R.id.cancle_btn);
        Button finishBtn = contentView.findViewById(R.id.finish_btn);

        domain_Adapte = new DeviceSpinnerAdapter(this,mDomainListBean);
        domain_Spinner.setAdapter(domain_Adapte);
        ent_adapte = new DeviceSpinnerAdapter(this,mEntListBean);
        ent_Spinner.setAdapter(ent_adapte);
        building_adapte = new DeviceSpinnerAdapter(this,mBuildingListBean);
        building_Spinner.setAdapter(building_adapte);
        part_adapte = new DeviceSpinnerAdapter(this,mPartListBean);
        part_Spinner.setAdapter(part_adapte);


        // Full-screen and focusable, so the popup takes input until dismissed.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Tapping the background of the popup content closes it without applying the filter.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Applies the filter: reads the selected entry of each spinner, copies its id into the
        // shared filter fields, resets paging and reloads page one.
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicPosition domainPosition = (PublicPosition) domain_Spinner.getSelectedItem();
                PublicPosition entPosition = (PublicPosition) ent_Spinner.getSelectedItem();
                PublicPosition buildingPosition = (PublicPosition) building_Spinner.getSelectedItem();
                PublicPosition partPosition = (PublicPosition) part_Spinner.getSelectedItem();
                // Choosing a "全部" placeholder copies its empty id, so that level is sent without a
                // specific id.
                currentDomainId = domainPosition.position_id;
                currentEntId = entPosition.position_id;
                currentBuildingId = buildingPosition.position_id;
                currentPartId = partPosition.position_id;
                currentPageIndex = NetHandle.PageOne;
                popupWindow.dismiss();
                getData();
            }
        });
    }

    /**
     * Resets every level below the changed one to just its placeholder at index 0, then, unless a
     * placeholder was chosen, fetches the next level for the chosen id, whose callback appends
     * after the placeholder.
     */
    private void resetSpinnerData(Integer SelectionType ,PublicPosition currentSelectionPosition,boolean isSelectAll){
        // Domain changed: enterprise, building and part lists reset, then enterprises are fetched
        // for the chosen domain.
        if (SelectionType == SelectionDomain){//重新刷新三个列表
            mEntListBean.clear();
            mEntListBean.add(allEntBean);
            mBuildingListBean.clear();
            mBuildingListBean.add(allBuildingBean);
            mPartListBean.clear();
            mPartListBean.add(allPartBean);
            // Selection is moved to index 0 before notifying so the spinner never points past the
            // shortened list.
            ent_Spinner.setSelection(0,true);
            ent_adapte.notifyDataSetChanged();
            building_Spinner.setSelection(0,true);
            building_adapte.notifyDataSetChanged();
            part_Spinner.setSelection(0,true);
            part_adapte.notifyDataSetChanged();
            if (isSelectAll == false){
                getEntList(currentSelectionPosition.position_id);
            }
        }else if(SelectionType == SelectionEnt){//重新刷新两个列表
            mBuildingListBean.clear();
            mBuildingListBean.add(allBuildingBean);
            mPartListBean.clear();
            mPartListBean.add(allPartBean);
            building_Spinner.setSelection(0,true);
            building_adapte.notifyDataSetChanged();
            part_Spinner.setSelection(0,true);
            part_adapte.notifyDataSetChanged();
            if (isSelectAll == false){
                getBuildingList(currentSelectionPosition.position_id);
            }
        }else if(SelectionType == SelectionBuilding){//重新刷新1个列表
            mPartListBean.clear();
            mPartListBean.add(allPartBean);
            part_Spinner.setSelection(0,true);
            part_adapte.notifyDataSetChanged();
            if (isSelectAll == false){
                getKeyPartList(currentSelectionPosition.position_id);
            }
        }
    }
    /**
     * Progress bar is shown only for getData loads; refresh and load-more rely on the refresh
     * layout's own header and footer.
     */
    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }
    private void hidenLoading(){
        progressBar.setVisibility(View.GONE);
    }

    /**
     * A new keyword restarts paging; getData itself always requests page one and replaces the
     * list.
     */
    @Override
    public void searchAction(String keyword) {
        this.keyword = keyword;
        currentPageIndex = NetHandle.PageOne;
        getData();
    }

    /**
     * Clearing the search sends an empty keyword and reloads the first page with the current
     * filter ids.
     */
    @Override
    public void searchClear() {
        this.keyword = "";
        currentPageIndex = NetHandle.PageOne;
        getData();
    }

    /**
     * Opens the map screen for a row, passing the whole item under the "GatewayInforBean" key,
     * which all three navigation methods share.
     */
    @Override
    public void gisAddress(QueryStatsListResponseBean.QueryStatsGatewayItemBean itemBean) {
        Intent intent = new Intent(this,QureyGisActivity.class);
        intent.putExtra("GatewayInforBean",itemBean);
        startActivity(intent);
    }

    /**
     * Opens the event list for the chosen gateway row.
     */
    @Override
    public void eventList(QueryStatsListResponseBean.QueryStatsGatewayItemBean itemBean) {
        Intent intent = new Intent(this,QureyStatsEventActivity.class);
        intent.putExtra("GatewayInforBean",itemBean);
        startActivity(intent);
    }
    /**
     * Opens the channel statistics screen for the chosen gateway row.
     */
    @Override
    public void qureyStats(QueryStatsListResponseBean.QueryStatsGatewayItemBean itemBean) {
        Intent intent = new Intent(this,QureyGatewayChanleActivity.class);
        intent.putExtra("GatewayInforBean",itemBean);
        startActivity(intent);
    }
}
