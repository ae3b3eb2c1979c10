/*
 * Backs a ListView of an inspection point's details using three row layouts: section headers,
 * title/value rows, and alarm rows that show a reading. getItemViewType picks the layout for each
 * entry from its infor text. getView inflates that layout only when no recycled view is offered,
 * and caches the layout's TextViews in a holder stored as the view's tag. The list given to the
 * constructor is kept by reference, so the adapter always reads the caller's current entries.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;

public class InspectionTaskPointDetailAdapte extends BaseAdapter {
    private List<InspectionTaskPointDetailAdapteModel> mData;
    private Context mContext;
    /**
     * Row type numbers; ListView requires them to run from 0 up to getViewTypeCount() minus one,
     * since it keeps one recycle pool per type.
     */
    final int TYPE_HEADER = 0;
    final int TYPE_ITEM = 1;
    final int TYPE_ALARM = 2;

    public InspectionTaskPointDetailAdapte(List<InspectionTaskPointDetailAdapteModel> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // The infor field doubles as a row marker. "header" gives a header row, "alarm" gives an
        // alarm row, and any other value gives a plain item row; a null value also gives an item
        // row, because equals is called on the literal. E.g. an entry whose infor is "是" returns
        // TYPE_ITEM.
        if ("header".equals(mData.get(position).getInfor())) {
            return TYPE_HEADER;
        } else if ("alarm".equals(mData.get(position).getInfor())) {
            return TYPE_ALARM;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three TYPE_ constants; otherwise the ListView could hand a view of one
        // layout to another type's branch and the holder cast below would fail.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder = null;
        HeaderViewHolder headerViewHolder = null;
        // A non-null convertView comes from this same type's pool, so each branch can cast the tag
        // to its own holder class.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_HEADER:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.header_inspection_project, parent, false);
                    headerViewHolder = new HeaderViewHolder();
                    headerViewHolder.headerTextView = convertView.findViewById(R.id.header_text_view);
                    convertView.setTag(headerViewHolder);
                } else {
                    headerViewHolder = (HeaderViewHolder) convertView.getTag();
                }
                // Header rows show only the entry's title.
                InspectionTaskPointDetailAdapteModel headerModel = mData.get(position);
                headerViewHolder.headerTextView.setText(headerModel.getTitle());
                break;
            case TYPE_ITEM:
                if (convertView == null) { // 没有缓存的情况下，正常加载
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_task_point_des, parent, false);
                    itemViewHolder = new ItemViewHolder();
                    itemViewHolder.titleTextView = convertView.findViewById(R.id.point_name_zone_title);
                    itemViewHolder.inforTextView = convertView.findViewById(R.id.point_name_zone_info);
                    convertView.setTag(itemViewHolder); // 设置标签便于以后获取
                } else { // 已有缓存时，获取缓存，减少内存消耗
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                // 设置标题和描述信息
                InspectionTaskPointDetailAdapteModel model = mData.get(position);
                itemViewHolder.titleTextView.setText(model.getTitle());
                itemViewHolder.inforTextView.setText(model.getInfor());
                // The value text colour follows its content: "是" (yes) and "否" (no) each get their
                // own colour and every other value the neutral default. The colour is set in every
                // case because a recycled view still carries the colour of the row it showed
                // before.
                if ("是".equals(model.getInfor())) {
                    itemViewHolder.inforTextView.setTextColor(Color.parseColor("#6fd57a"));
                } else if ("否".equals(model.getInfor())) {
                    itemViewHolder.inforTextView.setTextColor(Color.parseColor("#f78082"));
                } else {
                    itemViewHolder.inforTextView.setTextColor(Color.parseColor("#7e7e7e"));
                }
                break;
            case TYPE_ALARM:
                if (convertView == null) { // 没有缓存的情况下，正常加载
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_task_point_alarm, parent, false);
                    alarmViewHolder = new AlarmViewHolder();
                    alarmViewHolder.tv_projectName = convertView.findViewById(R.id.tv_projectName);
                    alarmViewHolder.tv_alarm_status = convertView.findViewById(R.id.tv_alarm_status);
                    alarmViewHolder.tv_value = convertView.findViewById(R.id.tv_value);
                    alarmViewHolder.tv_unit = convertView.findViewById(R.id.tv_unit);
                    convertView.setTag(alarmViewHolder); // 设置标签便于以后获取
                } else { // 已有缓存时，获取缓存，减少内存消耗
                    alarmViewHolder = (AlarmViewHolder) convertView.getTag();
                }
                // 设置标题和描述信息
                InspectionTaskPointDetailAdapteModel alarmModel = mData.get(position);
                alarmViewHolder.tv_projectName.setText(alarmModel.getTitle());
                boolean alarmStatus = alarmModel.getAlarmStatus();
                String value = alarmModel.getValue();
                // An empty value hides the status label and the number and puts "未知" (unknown) in
                // the unit slot. Otherwise the number and unit are shown, and the status label is
                // visible only while the alarm flag is true. Every branch sets all three
                // visibilities, so a recycled alarm row never keeps another row's state.
                if (value.isEmpty()) {
                    alarmViewHolder.tv_alarm_status.setVisibility(View.GONE);
                    alarmViewHolder.tv_value.setVisibility(View.GONE);
                    alarmViewHolder.tv_unit.setText("未知");
                    alarmViewHolder.tv_unit.setVisibility(View.VISIBLE);
                } else {
                    if (alarmStatus == true) {
                        alarmViewHolder.tv_alarm_status.setVisibility(View.VISIBLE);
                        alarmViewHolder.tv_value.setText(alarmModel.getValue());
                        alarmViewHolder.tv_value.setVisibility(View.VISIBLE);
                        alarmViewHolder.tv_unit.setText(alarmModel.getUnit());
                        alarmViewHolder.tv_unit.setVisibility(View.VISIBLE);
                    } else {
                        alarmViewHolder.tv_alarm_status.setVisibility(View.GONE);
                        alarmViewHolder.tv_value.setText(value);
                        alarmViewHolder.tv_value.setVisibility(View.VISIBLE);
                        alarmViewHolder.tv_unit.setText(alarmModel.getUnit());
                        alarmViewHolder.tv_unit.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        return convertView;
    }

    /**
     * Holders let findViewById run only when a view is first inflated; later binds reuse the
     * cached references from the tag.
     */
    private class ItemViewHolder {
        TextView titleTextView;
        TextView inforTextView;
    }

    private class HeaderViewHolder {
        TextView headerTextView;
    }

    /**
     * Field that the alarm branch of getView uses in place of a local variable; after each bind it
     * points at the holder of the alarm row bound last.
     */
    private AlarmViewHolder alarmViewHolder;

    private class AlarmViewHolder {
        TextView tv_alarm_status;
        TextView tv_projectName;
        TextView tv_value;
        TextView tv_unit;
    }
}
