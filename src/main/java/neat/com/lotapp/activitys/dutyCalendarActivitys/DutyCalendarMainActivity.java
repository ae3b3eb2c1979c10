/*
 * Shows the signed-in person's duty calendar as one ListView of typed rows. onCreate finds the
 * views and loads the arrow animations, configerUI attaches click handlers and the adapter, and
 * getData asks NetHandle for shift data. On success, configerData appends rows in a fixed order:
 * person info (type 0), summary grid (1), an expand row (2) only when there are more than four
 * counts, a spacer (3), the calendar title (5) and the calendar (4). The update methods find a
 * row's on-screen view from this order minus the first visible position. The expand row toggles
 * isMore, which switches the grid between four counts and all of them.
 */
package neat.com.lotapp.activitys.dutyCalendarActivitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.DutyCalendarBeans.CalendarBean;
import neat.com.lotapp.Models.DutyCalendarBeans.CalendarMainItemBean;
import neat.com.lotapp.Models.DutyCalendarBeans.CalendarTitleBean;
import neat.com.lotapp.Models.DutyCalendarBeans.PersonDutyBean;
import neat.com.lotapp.Models.DutyCalendarBeans.ShiftCalendarResponse;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DutyAdaptes.DutyCalendarMainAdapte;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.component.deviceDataInforView.DeviceDataInforViewAdapte;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.dutyCalendarInterfaces.DutyMainActionInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class DutyCalendarMainActivity
        extends BaseActivity
        implements DutyMainActionInterface, AdapterView.OnItemClickListener{

    // Data Origin
    private ShiftCalendarResponse response;

    // Adapte & Datas
    private DutyCalendarMainAdapte mAdapte;
    /**
     * Rows backing the list adapter; the order in which configerData appends them fixes the
     * positions the update methods rely on.
     */
    private ArrayList<CalendarMainItemBean> mDataSource = new ArrayList<CalendarMainItemBean>();
    /**
     * Grid adapter, only created in configerDataView; it wraps mDataInforArr, so later changes to
     * that list show through it.
     */
    private DeviceDataInforViewAdapte mDataAdapte;
    /**
     * Counts currently shown in the summary grid; the type 1 row holds this same list object, so
     * clearing or refilling it changes that row's data.
     */
    private ArrayList<DataInforItemModel> mDataInforArr = new ArrayList<DataInforItemModel>();
    /**
     * Every shift count from the response, kept so the grid can switch between the first four and
     * the full list.
     */
    private ArrayList<DataInforItemModel> mTotalDataInforArr = new ArrayList<DataInforItemModel>();

    // Animation
    private Animation rotate_arrow_down;
    private Animation rotate_arrow_up;

    // Flag
    private boolean isMore = false;
    /**
     * Lets the anonymous network callback pass the activity to showErrorMessage, since this inside
     * the callback is the callback.
     */
    private DutyCalendarMainActivity mThis = this;

    // view
    private ListView mContainListView;
    private ImageView backImageView;
    private TextView shiftTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_calendar_main);
        backImageView = (ImageView)this.findViewById(R.id.nav_left_image_view);
        shiftTextView = (TextView)this.findViewById(R.id.right_duty_text_view);
        mContainListView = (ListView)this.findViewById(R.id.contain_list_view);
        rotate_arrow_down = AnimationUtils.loadAnimation(this, R.anim.rotate_arrow_down_anim);
        rotate_arrow_up = AnimationUtils.loadAnimation(this, R.anim.rotate_arrow_up_anim);
        /*
         视图配置，
         */
        configerUI();
        /*
        获取数据
         */
        getData();
    }
    /*
     UI 配置
     */
    private void configerUI(){
        // One Intent is reused for every tap; the SHIFTLIST extra is overwritten each time.
        final Intent intent =  new Intent(this, DutyCalendarShiftActivity.class);
        shiftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // response stays null until the request succeeds, so taps before the data arrives
                // are ignored.
                if (response != null){
                    intent.putExtra(DutyCalendarShiftActivity.SHIFTLIST, response.result.shiftList);
                    startActivity(intent);
                }
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DutyCalendarMainActivity.this.finish();
            }
        });
        // The adapter shares mDataSource, so rows added later need notifyDataSetChanged before
        // they show.
        mAdapte = new DutyCalendarMainAdapte(this, mDataSource, this);
        mContainListView.setAdapter(mAdapte);
        mContainListView.setOnItemClickListener(this);
    }
    /*
     网络请求，请求数据
     */
    private void getData(){

        NetHandle handle = NetHandle.getInstance();
        handle.getShiftData(this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                // Kept in the field so the shift button can pass its shiftList to
                // DutyCalendarShiftActivity.
                response = (ShiftCalendarResponse)object;
                configerData(response);
            }
            @Override
            public void failed(String errorMessage) {
                showErrorMessage(errorMessage, mThis);
            }
        });
    }
    /*
     配置数据
     */
    private void configerData(ShiftCalendarResponse data){
        // Each person shift tag becomes a name and color pair for the person info row.
        ArrayList<PersonDutyBean.DutyTypeBean> dutyTypeArr = new ArrayList<>();
        for (ShiftCalendarResponse.ShiftTagBean bean : data.result.personShiftTags){
            PersonDutyBean.DutyTypeBean typeBean = new PersonDutyBean.DutyTypeBean();
            typeBean.butyType = bean.shiftTypeName;
            typeBean.butyTypeColor = bean.shiftColor;
            dutyTypeArr.add(typeBean);
        }
        PersonDutyBean personDutyBean = new PersonDutyBean();
        personDutyBean.personName = data.result.personName;
        personDutyBean.personAccountName = data.result.personAccountName;
        personDutyBean.dutyTypeArr = dutyTypeArr;
        CalendarMainItemBean item = new CalendarMainItemBean();
        // 用户信息
        item.itemType = 0;
        item.dataObjec = personDutyBean;
        mDataSource.add(item);
        // Every count is stored in the full list first; the shown subset is cut from it below.
        for (ShiftCalendarResponse.PersonShiftCountDataBean tem : data.result.personShiftCountData){
            DataInforItemModel model = new DataInforItemModel();
            model.titleText = tem.shiftTypeName;
            model.valueText = tem.shiftCount;
            mTotalDataInforArr.add(model);
        }
        // 数据大于4
        if (mTotalDataInforArr.size() > 4){
            // With more than four counts only the first four are shown until the list is expanded.
            for (int i=0;i<4;i++){
                mDataInforArr.add(mTotalDataInforArr.get(i));
            }
        }else{
            mDataInforArr.addAll(mTotalDataInforArr);
        }
        // The grid row holds mDataInforArr by reference, not a copy.
        item = new CalendarMainItemBean();
        // 汇总数据
        item.itemType = 1;
        item.dataObjec = mDataInforArr;
        mDataSource.add(item);
        // Same test as above; with four or fewer counts there is no expand row, so every later row
        // sits one position earlier.
        if (mTotalDataInforArr.size() > 4) {
            item = new CalendarMainItemBean();
            // 展开更多
            item.itemType = 2;
            item.dataObjec = "展开全部";
            mDataSource.add(item);
        }
        item = new CalendarMainItemBean();
        // 间隔
        item.itemType = 3;
        item.dataObjec = null;
        mDataSource.add(item);
        // Calendar.MONTH is zero-based, hence the +1 for the title and the range below.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int mouth = calendar.get(Calendar.MONTH) + 1;
        String cTitle = year + "年" + mouth + "月";
        CalendarTitleBean titleBean = new CalendarTitleBean();
        titleBean.titleText = cTitle;
        item = new CalendarMainItemBean();
        // 日历标题
        item.itemType = 5;
        item.dataObjec = titleBean;
        mDataSource.add(item);
        CalendarBean calendarBean = new CalendarBean();
        // The range spans one month either side of the current one, wrapping the year: month 1 of
        // year Y gives 12 of Y-1 to 2 of Y, and month 12 gives 11 of Y to 1 of Y+1.
        if (mouth == 1){
            calendarBean.minYear = year - 1;
            calendarBean.minMouth = 12;
            calendarBean.maxYear = year;
            calendarBean.maxMouth = mouth + 1;
        }else if (mouth == 12){
            calendarBean.minYear = year;
            calendarBean.minMouth = 11;
            calendarBean.maxYear = year + 1;
            calendarBean.maxMouth = 1;
        }else{
            calendarBean.minYear = year;
            calendarBean.minMouth = mouth -1;
            calendarBean.maxYear = year;
            calendarBean.maxMouth = mouth + 1;
        }
        // Each key is the toString of a calendar built from the same fields as its value, so two
        // entries whose calendars print the same collapse into one, the last winning.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (ShiftCalendarResponse.ShiftCalendersBean temB : data.result.shiftCalenders){
            // Color.parseColor throws IllegalArgumentException when the color string cannot be
            // parsed, which would abort building the rows.
            int color = Color.parseColor(temB.sechemColor);
            map.put(getSchemeCalendar(temB.shiftYear, temB.shiftMouth, temB.shiftDay, color, temB.shiftTypeName).toString(),
                    getSchemeCalendar(temB.shiftYear, temB.shiftMouth, temB.shiftDay, color, temB.shiftTypeName));

        }
        calendarBean.map = map;
        item = new CalendarMainItemBean();
        // 日历
        item.itemType = 4;
        item.dataObjec = calendarBean;
        mDataSource.add(item);
        // 更新数据
        mAdapte.notifyDataSetChanged();
    }
    /**
     * Builds a library calendar for one day, with the shift color and name as its main scheme,
     * plus an empty scheme and two fixed-color text schemes.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }
    /*
     更新 日历标题
     */
    public void updateCalendarTitleItemView(String titleText){
        // The title row is at position 3, or 4 when the expand row exists; subtracting the first
        // visible position gives its child index, e.g. first visible 1 with an expand row gives
        // child 3. A negative index means the row is scrolled off and nothing changes.
        int index = mContainListView.getFirstVisiblePosition();
        int item = 3 - index;
        if (mTotalDataInforArr.size() > 4) item = 4 - index;
        if (item >= 0){
            View view = mContainListView.getChildAt(item);
            DutyCalendarMainAdapte.CalendarTitelView titelView = (DutyCalendarMainAdapte.CalendarTitelView)view.getTag();
            titelView.mouthTextView.setText(titleText);
        }
    }
    /*
     更新 日历表格
     */
    public void updateCalendarItemView(boolean isLast){
        // The calendar row is at position 4, or 5 with the expand row, converted to a child index
        // the same way.
        int index = mContainListView.getFirstVisiblePosition();
        int item = 4 - index;
        if (mTotalDataInforArr.size() > 4) item = 5 - index;
        if (item >= 0){
            View view = mContainListView.getChildAt(item);
            // getChildAt gives null when the index is past the visible children, so the scroll is
            // skipped.
            if (view == null) return;
            DutyCalendarMainAdapte.CalendarItemView view1 = (DutyCalendarMainAdapte.CalendarItemView)view.getTag();
            // isLast true moves the calendar to the previous month, false to the next.
            if (isLast){
                view1.calendarView.scrollToPre();
            }else{
                view1.calendarView.scrollToNext();
            }
        }
    }
    /*
     更新月汇总数据视图
     */
    private void changePersonDutyDataItem(){
        // Flipped first so both view updates read the new state.
        isMore = !isMore;
        // The expand row only exists with more than four counts, so its label is only updated
        // then.
        if (mTotalDataInforArr.size() > 4) this.updateMoreItemView();
        this.updateDataInforItemView();
    }
    /*
     更新 数据信息表视图
     */
    private void updateDataInforItemView(){
        int index = mContainListView.getFirstVisiblePosition();
        // The summary grid is always at position 1, right after the person row.
        int item = 1 - index;
        if (item >= 0){
            View view = mContainListView.getChildAt(item);
            DutyCalendarMainAdapte.PersonDutyDataInforView inforView = (DutyCalendarMainAdapte.PersonDutyDataInforView)view.getTag();
            if (isMore){
                configerDataView();
            }else{
                resertDataView();
            }
            // The grid adapter is set again after its list is refilled, so the grid redraws with
            // the new contents.
            inforView.mNoScrollGridView.setAdapter(mDataAdapte);
        }
    }
    /*
     展开时新建适配器并填入全部数据
     */
    private void configerDataView(){
        // The list is cleared before the new adapter wraps it, then refilled with every count,
        // which the wrapping adapter sees.
        mDataInforArr.clear();
        mDataAdapte = new DeviceDataInforViewAdapte(this, mDataInforArr);
        mDataInforArr.addAll(mTotalDataInforArr);
        mDataAdapte.notifyDataSetChanged();
    }
    /**
     * Refills the shown list with at most four counts: all of them when there are fewer than four,
     * else the first four.
     */
    private void resertDataView(){
        mDataInforArr.clear();
        if (mTotalDataInforArr.size() < 4){
            for (int i = 0; i<mTotalDataInforArr.size(); i++){
                mDataInforArr.add(mTotalDataInforArr.get(i));
            }
        }else{
            for (int i = 0; i<4; i++){
                mDataInforArr.add(mTotalDataInforArr.get(i));
            }
        }
    }
    /*
     更新更多view视图
     */
    private void updateMoreItemView(){
        int index = mContainListView.getFirstVisiblePosition();
        // The expand row is always at position 2 when it exists.
        int item = 2 - index;
        if (item >= 0){
            View view = mContainListView.getChildAt(item);
            DutyCalendarMainAdapte.CalendarDataMoreView titelView = (DutyCalendarMainAdapte.CalendarDataMoreView)view.getTag();
            // Expanded shows the collapse label and down-arrow animation, collapsed the expand
            // label and up-arrow; clearAnimation stops any running rotation before the new one
            // starts.
            if (isMore){
                titelView.titleTextView.setText("向上收起");
                titelView.flowArrowImageView.clearAnimation();
                titelView.flowArrowImageView.startAnimation(rotate_arrow_down);
            }else {
               titelView.titleTextView.setText("展开全部");
               titelView.flowArrowImageView.clearAnimation();
               titelView.flowArrowImageView.startAnimation(rotate_arrow_up);
            }
        }
    }
    /*
     回调实现
     */
    @Override
    public void didScroleCalendar(com.haibin.calendarview.Calendar calendar, boolean isScrole) {
        // The title is built in the same year-month format as the initial title row.
        String title = calendar.getYear() + "年"+calendar.getMonth()+"月";
        updateCalendarTitleItemView(title);
    }
    @Override
    public void didClickCalendarNav(boolean isLast) {
        // The flag is passed unchanged: true pages back a month, false forward.
        updateCalendarItemView(isLast);
    }
    /*
     响应事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CalendarMainItemBean bean = mDataSource.get(position);
        // Only the expand row (type 2) reacts to taps; all other rows ignore them.
        if (mDataSource.get(position).itemType == 2){
            changePersonDutyDataItem();
        }
    }
}
