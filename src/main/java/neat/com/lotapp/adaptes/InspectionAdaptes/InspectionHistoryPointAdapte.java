/*
 * Shows the checked points of a history task straight from HistoryInspectionResultPointBean rows,
 * reading the public fields pointName, handleTime and address. Cells are inflated once and their
 * views are cached in a ViewHolder tag.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.HistoryInspectionBean;
import neat.com.lotapp.R;

/**
 * 历史任务的巡检点列表：点位名称、巡检时间与地址
 */
public class InspectionHistoryPointAdapte extends BaseAdapter {

    private Context mContext;
    private List<HistoryInspectionBean.HistoryInspectionResultPointBean> mData;

    /**
     * Held by reference; each row is read from it at bind time.
     */
    public InspectionHistoryPointAdapte(Context context, List<HistoryInspectionBean.HistoryInspectionResultPointBean> data) {
        mContext = context;
        mData = data;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookup happen only for a new cell; recycled ones take the holder from
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_history_point, parent, false);
            holder = new ViewHolder();
            holder.pointNameTextView = (TextView) convertView.findViewById(R.id.point_name_text_view);
            holder.timeTextView = (TextView) convertView.findViewById(R.id.time_text_view);
            holder.addressTextView = (TextView) convertView.findViewById(R.id.address_text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HistoryInspectionBean.HistoryInspectionResultPointBean model = mData.get(position);
        holder.pointNameTextView.setText(model.pointName);
        // handleTime is shown exactly as the bean holds it; no date parsing happens here.
        holder.timeTextView.setText(model.handleTime);
        // Only the address gets the fixed label prefix; name and time are shown bare.
        holder.addressTextView.setText("详细地址: " + model.address);
        return convertView;
    }

    private class ViewHolder {
        TextView pointNameTextView;
        TextView timeTextView;
        TextView addressTextView;
    }
}
