/*
 * Lists past inspection tasks, each row showing the task name, a completion-time line and a status
 * badge. getView recycles rows through a ViewHolder kept in the row tag, then fills the views from
 * the task at that position. The time line falls back to a dash when realEndTime is null. The
 * badge background, text colour and text are set from the numeric status, where only 2 (timed out)
 * and 3 (completed) are handled.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.HistoryInspectionBean;
import neat.com.lotapp.R;

public class InspectionHistoryAdapte extends BaseAdapter {

    private List<HistoryInspectionBean.HistoryInspectionTaskBean> mData;
    private Context mContext;

    public InspectionHistoryAdapte(Context context, List<HistoryInspectionBean.HistoryInspectionTaskBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_history, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.point_name_text_view = (TextView) convertView.findViewById(R.id.point_name_text_view);
            viewHolder.out_time_text_view = (TextView) convertView.findViewById(R.id.out_time_text_view);
            viewHolder.state_text_view = (TextView) convertView.findViewById(R.id.state_text_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each bind takes the task straight from the list, so the count and the row content always
        // come from the same list.
        HistoryInspectionBean.HistoryInspectionTaskBean model = mData.get(position);
        viewHolder.point_name_text_view.setText(model.taskName);
        // With a null realEndTime the char '-' is concatenated, giving "Completion time:-".
        if (model.realEndTime != null) {
            viewHolder.out_time_text_view.setText("完成时间:" + model.realEndTime);
        } else {
            viewHolder.out_time_text_view.setText("完成时间:" + '-');
        }
        // Only statuses 2 and 3 touch the badge; any other value sets nothing, so the badge keeps
        // the background, colour and text it already has.
        if (model.status == 2) {
            viewHolder.state_text_view.setBackgroundResource(R.drawable.inspec_out_time);
            // The colour comes from a resource, so the context given to the constructor is also
            // needed here, not only for inflation.
            viewHolder.state_text_view.setTextColor(mContext.getResources().getColor(R.color.finish_inspect_btn));
            viewHolder.state_text_view.setText("已超时");
        } else if (model.status == 3) {
            viewHolder.state_text_view.setBackgroundResource(R.drawable.inspec_finish);
            viewHolder.state_text_view.setTextColor(mContext.getResources().getColor(R.color.true_color));
            viewHolder.state_text_view.setText("已完成");
        }
        return convertView;
    }

    private class ViewHolder {
        TextView point_name_text_view;
        TextView out_time_text_view;
        TextView state_text_view;
    }
}
