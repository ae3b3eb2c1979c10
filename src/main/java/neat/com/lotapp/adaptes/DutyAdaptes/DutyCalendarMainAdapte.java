/*
 * Drives a multi-type ListView for the duty calendar page. Each CalendarMainItemBean carries an
 * itemType, one of the six constants, and a dataObjec whose class depends on that type. getView
 * switches on the type, inflates the matching layout when no recycled view is given, and caches
 * child views in a holder set as the tag. It then binds person info, a duty count grid, an
 * expand/collapse row, a separator, a CalendarView or a month title. Title arrow clicks and
 * calendar selections go to the DutyMainActionInterface; the adapter registers itself as the
 * CalendarView's selection listener.
 */
package neat.com.lotapp.adaptes.DutyAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DutyCalendarBeans.CalendarBean;
import neat.com.lotapp.Models.DutyCalendarBeans.CalendarMainItemBean;
import neat.com.lotapp.Models.DutyCalendarBeans.CalendarTitleBean;
import neat.com.lotapp.Models.DutyCalendarBeans.PersonDutyBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.NoScrollGridView;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.component.deviceDataInforView.DeviceDataInforViewAdapte;
import neat.com.lotapp.interfaces.dutyCalendarInterfaces.DutyMainActionInterface;

/**
 * 排班日历主页列表
 */
public class DutyCalendarMainAdapte extends BaseAdapter implements CalendarView.OnCalendarSelectListener {

    //个人信息
    public static final int PersonBasicInforType  = 0;
    //个人上班天数统计
    public static final int PersonDutyInforType  = 1;
    //展开/收起
    public static final int MoreType  = 2;
    //SEP
    public static final int SepType = 3;
    //个人上班日历
    public static final int CalendarType = 4;
    //日历标题
    public static final int CustomCalendarTitleType = 5;


    private Context mContext;
    /**
     * The empty initial list is replaced in the constructor, so rows are read from whatever list
     * the caller passed.
     */
    private ArrayList<CalendarMainItemBean> mDataSource = new ArrayList<>();
    /**
     * Loaded once and shared by every row, so the same Animation instance can be started on more
     * than one arrow view.
     */
    private Animation rotate, rotate_arrow_down, rotate_arrow_up;
    private DeviceDataInforViewAdapte mDutyDataAdapte;
    /**
     * One list shared by all PersonDutyInforType rows. Each such bind clears and refills it, and
     * rebuilds mDutyDataAdapte on top of it.
     */
    private ArrayList<DataInforItemModel> mDutyDataSource = new ArrayList<>();
    private DutyMainActionInterface mInterface;

    private final int PreImageViewTag = 1;
    private final int NextImageViewTag = 2;

    public DutyCalendarMainAdapte(Context context, ArrayList<CalendarMainItemBean> dataArr,DutyMainActionInterface dutyMainActionInterface) {
        mContext = context;
        mDataSource = dataArr;
        mInterface = dutyMainActionInterface;
        //init anim
        rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        rotate_arrow_down = AnimationUtils.loadAnimation(mContext, R.anim.rotate_arrow_down_anim);
        rotate_arrow_up = AnimationUtils.loadAnimation(mContext, R.anim.rotate_arrow_up_anim);
    }

    @Override
    public int getViewTypeCount() {
        // Must be one more than the largest itemType (types 0 to 5 give 6); the ListView recycler
        // relies on getItemViewType staying below this count.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // itemType both selects the layout and decides which class getView casts dataObjec to, so
        // the two must match for each item.
        return mDataSource.get(position).itemType;
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type){
            // dataObjec must be a PersonDutyBean. Its name and account are joined, for example "A"
            // and "a1" give "A(a1)".
            case PersonBasicInforType:
                if (convertView == null){
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_duty_person, parent, false);
                    PersonBasicInforView holder = new PersonBasicInforView();
                    holder.mPersonImageView = (ImageView) convertView
                            .findViewById(R.id.person_icon_image_view);
                    holder.mPersonNameTextView = (TextView) convertView
                            .findViewById(R.id.person_name_text_view);
                    holder.mContainFlexbox = (FlexboxLayout) convertView
                            .findViewById(R.id.shift_contain_zone);
                    convertView.setTag(holder);
                }
                PersonDutyBean personDutyBean = (PersonDutyBean) mDataSource.get(position).dataObjec;
                String name = personDutyBean.personName + "(" + personDutyBean.personAccountName + ")";
                PersonBasicInforView holder = (PersonBasicInforView) convertView.getTag();
                holder.mPersonNameTextView.setText(name);
                // Clears the chips of whichever person this recycled row showed before, then adds
                // one chip per entry in dutyTypeArr.
                holder.mContainFlexbox.removeAllViews();
                holder.mPersonImageView.setImageResource(R.mipmap.shift_person_icon);

                for (PersonDutyBean.DutyTypeBean dutyTypeBean : personDutyBean.dutyTypeArr) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(5);
                    // Each chip's background comes from butyTypeColor, parsed with
                    // Color.parseColor (which throws on a malformed string); the text is always
                    // white.
                    gradientDrawable.setColor(Color.parseColor(dutyTypeBean.butyTypeColor));
                    TextView flTextView = new TextView(mContext);
                    flTextView.setTextSize(11);
                    flTextView.setText(dutyTypeBean.butyType);
                    flTextView.setBackground(gradientDrawable);
                    flTextView.setTextColor(Color.WHITE);
                    flTextView.setPadding(14,4,14,4);

                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 6, 10, 0);
                    flTextView.setLayoutParams(params);
                    holder.mContainFlexbox.addView(flTextView);
                }

                break;
            case PersonDutyInforType:
                // dataObjec must be an ArrayList of DataInforItemModel. The cast is unchecked, so
                // a list of other elements fails only when the items are read.
                ArrayList<DataInforItemModel> dataInforItemModels = (ArrayList<DataInforItemModel>) mDataSource.get(position).dataObjec;
                mDutyDataSource.clear();
                mDutyDataSource.addAll(dataInforItemModels);

                // A new adapter is built on each bind, so the grid always shows the list contents
                // copied just above.
                mDutyDataAdapte = new DeviceDataInforViewAdapte(mContext,mDutyDataSource);

                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.device_data_infor_view, parent, false);
                    PersonDutyDataInforView dataInforHolder = new PersonDutyDataInforView();
                    dataInforHolder.mNoScrollGridView = (NoScrollGridView) convertView.findViewById(R.id.data_grid_view);
                    convertView.setTag(dataInforHolder);
                }
                PersonDutyDataInforView dataInforHolder = (PersonDutyDataInforView) convertView.getTag();
                // The column count is the item count, capped at 4. For example, 2 items give 2
                // columns, and 7 items give 4 columns laid out in rows of 4 and 3.
                if (mDutyDataSource.size() < 4) {
                    dataInforHolder.mNoScrollGridView.setNumColumns(mDutyDataSource.size());
                } else {
                    dataInforHolder.mNoScrollGridView.setNumColumns(4);
                }
                dataInforHolder.mNoScrollGridView.setAdapter(mDutyDataAdapte);
                break;
            case MoreType:
                // For this type dataObjec is the label string itself, shown as the title and used
                // to pick the arrow animation.
                String arrowStatus = (String) mDataSource.get(position).dataObjec;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.device_data_more_item, parent, false);
                    CalendarDataMoreView viewHolder = new CalendarDataMoreView();
                    viewHolder.titleTextView = (TextView) convertView
                            .findViewById(R.id.title_text_view);
                    viewHolder.flowArrowImageView = (ImageView) convertView
                            .findViewById(R.id.arrow_image_view);
                    convertView.setTag(viewHolder);
                }
                CalendarDataMoreView viewHolder = (CalendarDataMoreView) convertView.getTag();
                if (arrowStatus == "展开全部") {
                    // clearAnimation stops any arrow rotation still running before the new one
                    // starts. 展开全部 starts rotate_arrow_up, 向上收起 starts rotate_arrow_down, and any
                    // other label leaves the arrow untouched.
                    viewHolder.flowArrowImageView.clearAnimation();
                    viewHolder.flowArrowImageView.startAnimation(rotate_arrow_up);
                }else if (arrowStatus == "向上收起"){
                    viewHolder.flowArrowImageView.clearAnimation();
                    viewHolder.flowArrowImageView.startAnimation(rotate_arrow_down);
                }

                viewHolder.titleTextView.setText(arrowStatus);
                break;
            case SepType:
                // The separator row only needs its layout inflated; it has no holder and no data.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.device_detail_sep_item, parent, false);
                }
                break;
            case CalendarType:
                // Recorded before inflation, because convertView is no longer null afterwards and
                // the scroll step below depends on whether this view is new.
                boolean calendarCreated = convertView == null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_calender_view, parent, false);
                    CalendarItemView calendarViewHolder = new CalendarItemView();
                    calendarViewHolder.calendarView = (CalendarView) convertView
                            .findViewById(R.id.calendarView);
                    convertView.setTag(calendarViewHolder);
                }
                CalendarItemView calendarViewHolder = (CalendarItemView) convertView.getTag();

                // Range, schemes and listener are set on every bind; the scroll position is set
                // only when the view is first inflated.
                CalendarBean calendarBean = (CalendarBean) mDataSource.get(position).dataObjec;
                // The selectable range runs from day 1 of the minimum month to day 31 of the
                // maximum month, both taken from the CalendarBean.
                calendarViewHolder.calendarView.setRange(
                        calendarBean.minYear,
                        calendarBean.minMouth,
                        1,
                        calendarBean.maxYear,
                        calendarBean.maxMouth,
                        31);
                if (calendarCreated) {
                    calendarViewHolder.calendarView.scrollToCurrent(false);
                }
                // The scheme map from the CalendarBean replaces the calendar's marked days on each
                // bind.
                calendarViewHolder.calendarView.setSchemeDate(calendarBean.map);
                // Registering this adapter routes the calendar's selection and out-of-range
                // callbacks to the two methods below.
                calendarViewHolder.calendarView.setOnCalendarSelectListener(this);
                break;
            case CustomCalendarTitleType:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.custom_calender_title, parent, false);
                    CalendarTitelView titelViewHolder = new CalendarTitelView();
                    titelViewHolder.preImageView = (ImageView) convertView
                            .findViewById(R.id.up_arrow);
                    titelViewHolder.nextImageView = (ImageView) convertView
                            .findViewById(R.id.next_arrow);
                    titelViewHolder.mouthTextView = (TextView) convertView
                            .findViewById(R.id.mouth_text_view);
                    convertView.setTag(titelViewHolder);
                }
                CalendarTitelView titelViewHolder = (CalendarTitelView) convertView.getTag();
                // Both arrow listeners are recreated on every bind; the previous arrow passes true
                // and the next arrow passes false to didClickCalendarNav.
                titelViewHolder.preImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mInterface.didClickCalendarNav(true);
                    }
                });
                titelViewHolder.nextImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mInterface.didClickCalendarNav(false);
                    }
                });
                // dataObjec must be a CalendarTitleBean; its titleText fills the month label.
                CalendarTitleBean titleBean = (CalendarTitleBean) mDataSource.get(position).dataObjec;
                titelViewHolder.mouthTextView.setText(titleBean.titleText);
                break;
        }
        return convertView;
    }

    //日历
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        // A day outside the range set in getView only prints a message to standard output; nothing
        // is forwarded to the interface.
        System.out.println("仅展示前一个月和后一个月");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Forwards the selected day and whether a tap caused the selection, so the interface can
        // tell taps apart from other selection changes.
        mInterface.didScroleCalendar(calendar,isClick);
    }

    //人员基本信息
    public class PersonBasicInforView {
        public ImageView mPersonImageView;
        public TextView mPersonNameTextView;
        public FlexboxLayout mContainFlexbox;
    }

    //人员班次
    public class PersonDutyDataInforView {
        /**
         * Grid whose column count and adapter are reset on every bind of a PersonDutyInforType
         * row.
         */
        public NoScrollGridView mNoScrollGridView;
    }

    //person更多
    public class CalendarDataMoreView {
        public TextView titleTextView;
        public ImageView flowArrowImageView;
    }

    //日历
    public class CalendarItemView{
        /**
         * Calendar cached per recycled row; its range, schemes and listener are set again on each
         * bind.
         */
        public CalendarView calendarView;
    }

    /**
     * Holder for custom_calender_title: the previous and next arrows, whose clicks drive
     * didClickCalendarNav, and the month label.
     */
    public class CalendarTitelView{
        public ImageView preImageView;
        public ImageView nextImageView;
        public TextView  mouthTextView;
    }

}
