/*
 * Read-only summary of the same InspectionItemAdapteModel list the form edits. Each row shows the
 * title and the entered answer, red when it warns and green otherwise; nothing is written back to
 * the models.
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

/**
 * 巡检结果确认列表：每个巡检项的名称与填写的结果（数值项显示数值和单位，报警时标红）
 */
public class InspectionResultAdapte extends BaseAdapter {

    private Context mContext;
    private List<InspectionItemAdapteModel> mData;

    public InspectionResultAdapte(Context context, List<InspectionItemAdapteModel> data) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_result, parent, false);
            holder = new ViewHolder();
            holder.titleTextView = (TextView) convertView.findViewById(R.id.title_text_view);
            holder.resultTextView = (TextView) convertView.findViewById(R.id.result_text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InspectionItemAdapteModel model = mData.get(position);
        holder.titleTextView.setText(model.titleStr);
        boolean warning;
        if (model.hasNumConfig) {
            // A missing value shows empty text; otherwise the unit, when present, is appended with
            // no space, so 36.5 and kg give 36.5kg.
            holder.resultTextView.setText(model.getProValue() == null ? "" : model.getProValue() + (model.unit == null ? "" : model.unit));
            // Reads the alarm flag the form's text watcher set; no rule check is repeated here.
            warning = model.isAlarm();
        } else {
            holder.resultTextView.setText(model.isWarning);
            // For yes/no rows only 否 counts as a warning; 是 or null stays green.
            warning = "否".equals(model.isWarning);
        }
        // Colour is set on every bind, so a recycled row never keeps the previous row's red.
        holder.resultTextView.setTextColor(Color.parseColor(warning ? "#f78082" : "#6fd57a"));
        return convertView;
    }

    private class ViewHolder {
        TextView titleTextView;
        TextView resultTextView;
    }
}
