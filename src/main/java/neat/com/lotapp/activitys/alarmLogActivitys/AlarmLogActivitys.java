/*
 * Shows a paged list of alarm records in two tabs, not handled (currentHandle 1) and handled
 * (currentHandle 10), with a filter popup for domain, enterprise, event type and time range.
 * onCreate maps the "eventType" extra to an event filter, builds the views, wires pull-to-refresh
 * and load-more in configerUI, builds the filter popup in getDomainList according to the account
 * kind, and then loads page one. The current* fields together form the query that every request
 * sends, and mData is the single list behind the adapter: a refresh replaces its contents, and a
 * load-more appends to them. The popup's confirm button, the tab switches and a result from the
 * detail screen each reset the query to page one and reload.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

import android.content.Intent;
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

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.Models.AlarmBean.VideoBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicDomainListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicEntListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.AlarmLogAdaptes.AlarmLogAdapte;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceSpinnerAdapter;
import neat.com.lotapp.component.SegmentControlView;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.alarmLogInterfaces.AlarmLogHandlelisenter;
import neat.com.lotapp.listener.AlarmSegementListener;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.refactor.activity.MySuperPlayActivity;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Acts as the row-action listener for the adapter, the tab listener for the segment control and
 * the ListView item-click listener.
 */
public class AlarmLogActivitys extends BaseActivity implements AlarmLogHandlelisenter, AlarmSegementListener, AdapterView.OnItemClickListener {

    /**
     * Used both as the request code when the detail screen is opened for a result and as the
     * result code that onActivityResult checks for a reload.
     */
    public static int HandleAlarmResultCode = 10000;
    public static int NormalBackCode = 10001;

    
    private ImageView mBackImageView, mFluterImageView;
    private ProgressBar progressBar;
    private SegmentControlView mSegmentControlView;
    private ListView mContentListView;
    private AlarmLogAdapte mAdapte;
    private RefreshLayout mRefreshLayout;
    private WaterDropHeader dropHeader;
    private ClassicsFooter footer;
    private PopupWindow popupWindow;
    private ArrayList<PublicPosition>mDomainListBean;
    private ArrayList<PublicPosition>mEntListBean;
    private ArrayList<PublicPosition>mEventListBean;
    private ArrayList<PublicPosition>mTimeListBean;

    private Spinner domain_Spinner;
    private Spinner ent_Spinner;
    private Spinner event_Spinner;
    private Spinner time_Spinner;



    private DeviceSpinnerAdapter domain_Adapte;
    private DeviceSpinnerAdapter ent_adapte;
    private DeviceSpinnerAdapter event_adapte;
    private DeviceSpinnerAdapter time_adapte;

    private PublicPosition allDomainBean;
    private PublicPosition allEntBean;
    private PublicPosition allEventBean;
    private PublicPosition allTimeBean;

    /**
     * Tags passed to resetSpinnerData to say which spinner changed; the callers pass these same
     * fields, so the == comparison there matches on identity.
     */
    private Integer SelectionDomain = 1;
    private Integer SelectionEnt = 2;
    private Integer SelectionEvent = 3;
    private Integer SelectionTime = 4;


    /**
     * Rows shown by the adapter; the adapter gets this same list instance in onCreate, so it is
     * mutated in place and never replaced.
     */
    private ArrayList<AlarmLogBean.AlarmItemBean>mData;

    /**
     * One-based paging through NetHandle.PageOne; load-more increments it, and any reset sets it
     * back to page one.
     */
    private Integer currentPageIndex = NetHandle.PageOne;
    private String currentDomainId="";
    private String currentEntId="";
    /**
     * Overwritten in onCreate from the eventType extra and later by the event spinner; it holds
     * the event position_id strings such as "all".
     */
    private String currentEventType = "all";
    /**
     * Default 4 equals the id of the first time-spinner entry, so the first query and the
     * spinner's initial position agree.
     */
    private int currentDaysAgo = 4;
    private AlarmLogActivitys mThis = this;
    private int currentHandle = 1;  // 1，为未处理的告警 10 为处理过的
    /**
     * "1" goes with the not handled tab and "2" with the handled tab; the tab handlers set it
     * together with currentHandle.
     */
    private String currentOrderBy="1";

    /**
     * getDomainList sets at most one of these two flags; an account with child domains leaves both
     * false.
     */
    private boolean isEntUser = false;
    private boolean isDomainUser = false;

    /**
     * Last server response; load-more reads its handled and notHandled totals, and it stays null
     * until the first request succeeds.
     */
    private AlarmLogBean alarmLogBean;
    private static final String TAG = "AlarmLogActivitys";
    /**
     * Entry filter from the launching Intent: 1 all, 2 fire, 3 fault, 4 alarm. Other values keep
     * the "all" default and leave the event spinner without a preset selection.
     */
    private int eventType = 1;




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: the detail screen reports that an alarm was handled, so
        // the list is reloaded from page one without the progress bar and scrolled to the top.
        if (resultCode == HandleAlarmResultCode){
            currentPageIndex = NetHandle.PageOne;
            mRefreshLayout.setNoMoreData(false);
            mContentListView.setSelection(0);
            getAlarmLogWithRefresh(true,false);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_log);

        // Defaults to 1 when the extra is absent, which maps to "all" below.
        eventType = getIntent().getIntExtra("eventType",1);

        Log.e(TAG, "onCreate:eventType  " + eventType);
        if (eventType == 1){
            currentEventType = "all";
        }
        if (eventType == 2){
            currentEventType = "fire";
        }
        if (eventType == 3){
            currentEventType = "fault";
        }
        if (eventType == 4){
            currentEventType = "alarm";
        }


        // The lists must exist before the adapter and the spinner adapters are built on them.
        mData = new ArrayList<>();
        mDomainListBean = new ArrayList<>();
        mEntListBean = new ArrayList<>();
        mEventListBean = new ArrayList<>();
        mTimeListBean = new ArrayList<>();
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mFluterImageView = findViewById(R.id.nav_right_image_view);
        progressBar = findViewById(R.id.spin_kit);
        mSegmentControlView = findViewById(R.id.segment_control_view);
        mContentListView = findViewById(R.id.content_list_view);
        mAdapte = new AlarmLogAdapte(mData,this,this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        dropHeader = new WaterDropHeader(this);
        footer = new ClassicsFooter(this);
        // Removes the footer's progress drawable.
        footer.setProgressDrawable(null);

        // Order matters: getDomainList fixes currentDomainId (and currentEntId for enterprise
        // accounts) synchronously before getAlarmLog sends the first query. For accounts with
        // child domains, both stay empty until the user applies a filter.
        configerUI();
        getDomainList();
        getAlarmLog();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void configerUI(){
        mContentListView.setAdapter(mAdapte);
        mContentListView.setOnItemClickListener(this);
        mSegmentControlView.setmAlarmListener(this);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to page one and replaces the list; isRefresh true
                // makes the callback end the header animation.
                currentPageIndex = NetHandle.PageOne;
                getAlarmLogWithRefresh(true,false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // No response has arrived yet, so the totals needed below are unknown; the
                // load-more is ended as failed without a request.
                if (alarmLogBean == null){
                    refreshlayout.finishLoadMore(false);
                    return;
                }
                if (currentHandle == 10){
                    // Load-more stops once the list already holds as many rows as the server
                    // counts for the current tab, handled for 10 and not handled for 1; any other
                    // currentHandle value always requests the next page.
                    if (alarmLogBean.resultBean.handled - mData.size() <= 0){
                        refreshlayout.finishLoadMore();
                        refreshlayout.setNoMoreData(true);
                        return;
                    }
                }else if (currentHandle == 1 ){
                    if (alarmLogBean.resultBean.notHandled - mData.size() <= 0 ){
                        refreshlayout.finishLoadMore();
                        refreshlayout.setNoMoreData(true);
                        return;
                    }
                }
                // The page index moves forward before the request; a failed load steps it back
                // so the same page is requested again.
                currentPageIndex = currentPageIndex + 1;
                // isLoad true makes configerData append the rows and the callback finish the
                // footer.
                getAlarmLogWithRefresh(false,true);
            }
        });
        mRefreshLayout.setRefreshHeader(dropHeader);
        mRefreshLayout.setRefreshFooter(footer);

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mFluterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v);
            }
        });
    }

    private void showPopWindow(View view){
        // The popup is built only in initPopWindow; until then, for example while the child-domain
        // list is still loading or after it failed, tapping the filter icon does nothing.
        if (popupWindow == null)return;

        // Drops the popup below the tapped icon, shifted 30 pixels down.
        popupWindow.showAsDropDown(view,0,30);

    }

    private void getDomainList(){
        // An account is treated as an enterprise account when entName is non-null, non-empty and
        // not the literal text "null". Its filter holds only its own domain, and both the domain
        // and enterprise ids are fixed from the user model.
        if (mUserInforModel.entName != null && !mUserInforModel.entName.isEmpty() && !mUserInforModel.entName.equals("null")){
       // 企业账号，只显示本企业所在的域
            isEntUser = true;
            PublicDomainListBean domainListBean = new PublicDomainListBean();
            ArrayList<PublicPosition>mDomainBeanArr = new ArrayList<>();
            PublicPosition domain = new PublicPosition();
            domain.position_id = mUserInforModel.domainId;
            domain.position_name = mUserInforModel.domainName;
            mDomainBeanArr.add(domain);
            domainListBean.domainBeanArr = mDomainBeanArr;
            initPopWindow(domainListBean,true);

            currentDomainId = mUserInforModel.domainId;
            currentEntId = mUserInforModel.enterpriseId;


        }else if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")){
        //如果账号下有子域，使用子域列表接口
            NetHandle.getInstance().getDomainList(this, new NetHandleCallBack() {
                @Override
                public void success(Object object) {
                    if (object instanceof PublicDomainListBean){
                        PublicDomainListBean publicDomainListBean = (PublicDomainListBean)object;
                        initPopWindow(publicDomainListBean,false);
                    }
                }

                @Override
                public void failed(String msg) {
                    showErrorMessage(msg,AlarmLogActivitys.this);
                }
            });
        }else {
        //啥也没有，就不管子域
            isDomainUser = true;
            PublicDomainListBean domainListBean = new PublicDomainListBean();
            ArrayList<PublicPosition>mDomainBeanArr = new ArrayList<>();
            PublicPosition domain = new PublicPosition();
            domain.position_id = mUserInforModel.domainId;
            domain.position_name = mUserInforModel.domainName;
            mDomainBeanArr.add(domain);
            domainListBean.domainBeanArr = mDomainBeanArr;
            // The false argument matters in initPopWindow: combined with isDomainUser, it makes
            // the domain spinner treat position 0 as a real domain and not as "全部".
            initPopWindow(domainListBean,false);
            currentDomainId = mUserInforModel.domainId;
        }
    }


    private void getEntList(String domainID){
        // resetSpinnerData has already reduced mEntListBean to its leading entry, so the server's
        // enterprises are appended after it. The selection is set back to that first entry before
        // the adapter is told the data changed.
        NetHandle.getInstance().getEntList(domainID, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                PublicEntListBean publicEntListBean = (PublicEntListBean)object;
                mEntListBean.addAll(publicEntListBean.entBeanArr);
                ent_Spinner.setSelection(0,true);
                ent_adapte.notifyDataSetChanged();
            }

            @Override
            public void failed(String msg) {
                showErrorMessage(msg,AlarmLogActivitys.this);

            }
        });
    }

    private void getAlarmLog(){
        // Used for full reloads (first load, tab switch, filter confirm): it shows the progress
        // bar and always replaces the list. The literal 99 is passed through to NetHandle as is.
        showLoading();
      NetHandle.getInstance().getAlarmLog(currentDomainId, currentEntId, 99, currentHandle, currentOrderBy, currentPageIndex, currentEventType, currentDaysAgo, this, new NetHandleCallBack() {
          @Override
          public void success(Object object) {
              hidenLoading();
              alarmLogBean = (AlarmLogBean)object;
              configerData(true,false,alarmLogBean);
              // Tab titles are refreshed from each response, so both counts follow the current
              // filter.
              mSegmentControlView.setTitleCount(alarmLogBean.resultBean.notHandled,alarmLogBean.resultBean.handled);
          }

          @Override
          public void failed(String msg) {
              hidenLoading();
              showErrorMessage(msg,AlarmLogActivitys.this);

          }
      });
    }

    /**
     * Used by pull-to-refresh, load-more and the detail-screen result; it relies on the refresh
     * layout's own indicators instead of the progress bar. isRefresh clears the list before adding
     * rows, and isLoad appends.
     */
    private void getAlarmLogWithRefresh(boolean isRefresh,boolean isLoad){

       NetHandle.getInstance().getAlarmLog(currentDomainId, currentEntId, 99, currentHandle, currentOrderBy, currentPageIndex, currentEventType, currentDaysAgo, this, new NetHandleCallBack() {
           @Override
           public void success(Object object) {
               alarmLogBean = (AlarmLogBean)object;
               configerData(isRefresh,isLoad,alarmLogBean);

                if (isRefresh){
                    mRefreshLayout.finishRefresh();
                }

                if (isLoad){
                    mRefreshLayout.finishLoadMore();
                    // After a load-more, "no more data" is set when the current tab's total is
                    // below pageSize. For example, a handled total of 7 with a pageSize of 10
                    // means everything fits on one page.
                    if (currentHandle == 10){
                        if (alarmLogBean.resultBean.handled < pageSize){
                            mRefreshLayout.setNoMoreData(true);
                        }
                    }else if (currentHandle == 1){
                        if (alarmLogBean.resultBean.notHandled < pageSize){
                            mRefreshLayout.setNoMoreData(true);
                        }
                    }
                }

               mSegmentControlView.setTitleCount(alarmLogBean.resultBean.notHandled,alarmLogBean.resultBean.handled);

           }

           @Override
           public void failed(String msg) {
               // A failed refresh leaves mData as it was; only the header is ended as failed.
               if (isRefresh){
                   mRefreshLayout.finishRefresh(false);
               }

               if (isLoad){
                   mRefreshLayout.finishLoadMore(false);
                   // Undoes the increment made in onLoadMore, so the next pull asks for the same
                   // page again.
                   currentPageIndex = currentPageIndex - 1;
               }
               showErrorMessage(msg,AlarmLogActivitys.this);

           }
       });
    }

    private void configerData(boolean isRefresh, boolean isLoad, AlarmLogBean alarmLogBean) {
        // The clear is needed so that a refresh or reload does not leave old rows ahead of page
        // one.
        if (isRefresh){
            mData.clear();
        }
        mData.addAll(alarmLogBean.resultBean.alarmItemArr);
        mAdapte.notifyDataSetChanged();
        // The ListView shows the empty view on its own whenever the adapter is empty, so it is
        // attached here once the list first comes back with no rows.
        if (mData.size() == 0){
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     * Builds the filter lists. A single domain of an enterprise or domain account is shown alone;
     * otherwise the domains get a leading "全部" entry with an empty id. This appends to the
     * enterprise, event and time lists without clearing them, so it is meant to run once.
     */
    private void configerDefaultPopWindowData(PublicDomainListBean domainListBean){

        allDomainBean = new PublicPosition();
        allDomainBean.position_id = "";
        allDomainBean.position_name = "全部";
        mDomainListBean.clear();

        // Example: an enterprise account with one domain gets [its domain], while an account with
        // child domains returning two domains gets ["全部", d1, d2].
        if (domainListBean.domainBeanArr.size() == 1 && (isEntUser || isDomainUser)){
            mDomainListBean.addAll(domainListBean.domainBeanArr);
        }else {
            mDomainListBean.add(allDomainBean);
            mDomainListBean.addAll(domainListBean.domainBeanArr);
        }

        allEntBean = new PublicPosition();
        // For an enterprise account, the leading enterprise entry is its own enterprise, not "全部",
        // so resetting the enterprise list never widens the filter beyond that enterprise.
        if (isEntUser){
            allEntBean.position_id = mUserInforModel.enterpriseId;
            allEntBean.position_name = mUserInforModel.entName;
            mEntListBean.add(allEntBean);
        }else {
            allEntBean.position_id = "";
            allEntBean.position_name = "全部";
            mEntListBean.add(allEntBean);
        }


        // The event entries run all, fire, fault, alarm, so eventType 1 to 4 maps to spinner
        // positions 0 to 3 in initPopWindow. Their ids come from PublicEnum.AlarmCategory and are
        // sent as currentEventType.
        allEventBean = new PublicPosition();
        allEventBean.position_id = "all";
        allEventBean.position_name = "全部";

        PublicPosition fire = new PublicPosition();
        fire.position_id = PublicEnum.AlarmCategory.AlarmWarnningFire;
        fire.position_name = "火警";

        PublicPosition fault = new PublicPosition();
        fault.position_id = PublicEnum.AlarmCategory.AlarmWarnningFault;
        fault.position_name = "故障";

        PublicPosition alarm = new PublicPosition();
        alarm.position_id = PublicEnum.AlarmCategory.AlarmWarnningAlarm;
        alarm.position_name = "报警";

        mEventListBean.add(allEventBean);
        mEventListBean.add(fire);
        mEventListBean.add(fault);
        mEventListBean.add(alarm);

        // The time list gets entries with ids 4, 1 and 2 in that order. The confirm button parses
        // the selected id with Integer.parseInt, so every id added here has to be a numeric
        // string.
        allTimeBean = new PublicPosition();
        allTimeBean.position_id = "0";
        allTimeBean.position_name = "全部";

        PublicPosition currentDay = new PublicPosition();
        currentDay.position_id = String.valueOf(4);
        currentDay.position_name = "当天内";

        PublicPosition thirdDay = new PublicPosition();
        thirdDay.position_id = String.valueOf(1);
        thirdDay.position_name = "三天内";

        PublicPosition serverDay = new PublicPosition();
        serverDay.position_id = String.valueOf(2);
        serverDay.position_name = "七天内";

        PublicPosition lastMon = new PublicPosition();
        lastMon.position_id = String.valueOf(3);
        lastMon.position_name = "一个月内";

        mTimeListBean.add(currentDay);
        mTimeListBean.add(thirdDay);
        mTimeListBean.add(serverDay);
    }

    /**
     * The isEntUser parameter shadows the field of the same name; the spinner listeners below read
     * the parameter. getDomainList passes true only for enterprise accounts.
     */
    private void initPopWindow(PublicDomainListBean domainListBean, final boolean isEntUser){

        configerDefaultPopWindowData( domainListBean);

        final View popupWindowView = LayoutInflater.from(this).inflate(R.layout.pop_window_alarm_log,null,false);
        domain_Spinner = popupWindowView.findViewById(R.id.domain_info);
        domain_Spinner.setSelection(0,true);
        domain_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // Here every domain-list position is a real domain, since a single-domain domain
                // account gets no "全部". For everyone else, position 0 is the leading entry: "全部"
                // in a multi-domain list, or the enterprise account's only domain. It resets the
                // enterprise list without fetching.
                if (isDomainUser && !isEntUser){
                    PublicPosition position1 = (PublicPosition)domain_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionDomain,position1,false);
                }else {
                    if (position == 0){
                        resetSpinnerData(SelectionDomain,null,true);
                    }else {
                        PublicPosition domain = (PublicPosition)domain_Spinner.getItemAtPosition(position);
                        resetSpinnerData(SelectionDomain,domain,false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ent_Spinner = popupWindowView.findViewById(R.id.ent_info);
        ent_Spinner.setSelection(0,true);
        ent_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // resetSpinnerData acts only on SelectionDomain, so enterprise selections change
                // nothing right away. The chosen enterprise is read only when the confirm button
                // is pressed.
                if (isEntUser){
                    PublicPosition entPo = (PublicPosition) ent_Spinner.getItemAtPosition(position);
                    resetSpinnerData(SelectionEnt,entPo,false);

                }else {
                    if (position == 0){
                        resetSpinnerData(SelectionEnt,null,true);
                    }else {
                        PublicPosition entPo = (PublicPosition) ent_Spinner.getItemAtPosition(position);
                        resetSpinnerData(SelectionEnt,entPo,false);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        event_Spinner = popupWindowView.findViewById(R.id.event_info);
        // Event changes are also read only on confirm.
        event_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        time_Spinner = popupWindowView.findViewById(R.id.time_info);

        Button cancelBtn = popupWindowView.findViewById(R.id.cancle_btn);
        Button finishBtn = popupWindowView.findViewById(R.id.finish_btn);

        domain_Adapte = new DeviceSpinnerAdapter(this,mDomainListBean);
        domain_Spinner.setAdapter(domain_Adapte);

        ent_adapte = new DeviceSpinnerAdapter(this,mEntListBean);
        ent_Spinner.setAdapter(ent_adapte);

        event_adapte = new DeviceSpinnerAdapter(this,mEventListBean);
        event_Spinner.setAdapter(event_adapte);
        // 根据入口传入的事件类型设置默认选中项


        if (eventType == 1){
            event_Spinner.setSelection(0,true);
        }else if (eventType == 2){
            event_Spinner.setSelection(1,true);
        }else if (eventType == 3){
            event_Spinner.setSelection(2,true);
        }else if (eventType == 4){
            event_Spinner.setSelection(3,true);
        }

        time_adapte = new DeviceSpinnerAdapter(this,mTimeListBean);
        time_Spinner.setAdapter(time_adapte);

        // A full-screen popup whose last argument makes it focusable. The interceptor returns
        // false, so touches reach the popup's views normally, and tapping the background view
        // outside the controls dismisses it.
        popupWindow = new PopupWindow(popupWindowView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return  false;
            }
        });
        popupWindowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Cancel drops the spinner changes for the query, but the spinners keep their positions,
        // and the enterprise list keeps whatever a domain change loaded.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records an analytics event through MobclickAgent before the filter is applied.
                Map<String, Object> map = new HashMap<>();
                map.put("action_handle","警情处理筛选");
                MobclickAgent.onEventObject(AlarmLogActivitys.this,"action_handle",map);
                PublicPosition domain = (PublicPosition) domain_Spinner.getSelectedItem();
                PublicPosition entPo = (PublicPosition) ent_Spinner.getSelectedItem();
                PublicPosition event = (PublicPosition) event_Spinner.getSelectedItem();
                PublicPosition time = (PublicPosition) time_Spinner.getSelectedItem();

                // The selected entries' ids become the query. An empty id, such as "全部" for domain
                // or enterprise, is sent as an empty string.
                currentDomainId = domain.position_id;
                currentEntId = entPo.position_id;
                currentEventType = event.position_id;
                currentDaysAgo = Integer.parseInt(time.position_id);
                // A new filter always restarts at page one with load-more re-enabled, and
                // getAlarmLog replaces the rows.
                currentPageIndex = NetHandle.PageOne;
                mRefreshLayout.setNoMoreData(false);
                popupWindow.dismiss();
                getAlarmLog();
            }
        });
        
        
    }
    
    /**
     * Only a domain change has an effect: the enterprise list shrinks back to its leading entry
     * and its selection returns to 0. Unless isFinish is set, that domain's enterprises are then
     * requested. Example: picking domain d2 gives [allEntBean], and after getEntList succeeds,
     * [allEntBean, e1, e2…].
     */
    private void resetSpinnerData(Integer selction,PublicPosition position,boolean isFinish){
        if (selction == SelectionDomain){
            mEntListBean.clear();
            mEntListBean.add(allEntBean);
            ent_Spinner.setSelection(0,true);
            ent_adapte.notifyDataSetChanged();
            if (isFinish==false){
                getEntList(position.position_id);
            }
        }
    }

    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }
    private void hidenLoading(){
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void handleAlarm(AlarmLogBean.AlarmItemBean bean) {
        Log.e(TAG, "currentHandle: " + currentHandle);
        // Handled alarms open AlarmHandelDetailActivity without expecting a result. Not handled
        // alarms open NewAlarmDetailActivity for a result, so handling one there can trigger the
        // reload in onActivityResult.
        if (currentHandle == 10){
            Intent detailIntent = new Intent(this,AlarmHandelDetailActivity.class);
            detailIntent.putExtra(AlarmHandelDetailActivity.EventBean,bean);
            startActivity(detailIntent);
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("action_handle","警情处理详情");
            MobclickAgent.onEventObject(this,"action_handle",map);
            Intent intent = new Intent(this,NewAlarmDetailActivity.class);
            intent.putExtra(AlarmDetailActivity.AlarmItemBean,bean);
            startActivityForResult(intent,HandleAlarmResultCode);
        }
    }

    @Override
    public void viewVideo(AlarmLogBean.AlarmItemBean bean) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("action_handle","联动视频");
        MobclickAgent.onEventObject(this,"action_handle",map);
      // Asks for the device's linked video with fixed arguments (1 and two empty strings) and the
      // row's systemType. On success, the player opens with the response's HLS URL and an empty
      // title.
      NetHandle.getInstance().getDeviceAlarmVideoInfor(bean.deviceId, 1, "", "", bean.systemType, this, new NetHandleCallBack() {
          @Override
          public void success(Object object) {
              hidenLoading();
              // This local bean shadows the method's bean parameter inside the callback.
              VideoBean bean = (VideoBean)object;
              Intent intent = new Intent(AlarmLogActivitys.this,MySuperPlayActivity.class);
              intent.putExtra("url",bean.resultBean.playURLObject.hls);
              intent.putExtra("title","");
              startActivity(intent);
          }

          @Override
          public void failed(String msg) {
              hidenLoading();
              // mThis is the activity itself, used as the error-dialog context from inside the
              // callback.
              showErrorMessage(msg,mThis);
          }
      });

    }

    @Override
    public void didSelectUnHandle() {
        // Switching tabs resets the page, the sort order and the no-more flag and scrolls to the
        // top before a full reload, so rows from the other tab are replaced and not mixed in.
        currentHandle = 1;
        currentPageIndex = NetHandle.PageOne;
        currentOrderBy = "1";
        mRefreshLayout.setNoMoreData(false);
        mContentListView.setSelection(0);
        getAlarmLog();
    }

    @Override
    public void didSelectHandle() {
        // The handled tab uses handle value 10 with sort order "2"; load-more then compares
        // against the handled total.
        currentHandle = 10;
        currentPageIndex = NetHandle.PageOne;
        currentOrderBy = "2";
        mRefreshLayout.setNoMoreData(false);
        mContentListView.setSelection(0);
        getAlarmLog();
    }

    /**
     * Row taps do nothing here; actions on a row come through the handleAlarm and viewVideo
     * callbacks.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
