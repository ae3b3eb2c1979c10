/*
 * Lists hidden-danger points from InspectionHistoryHiddenPointAdapteModel rows. Each cell is
 * inflated once and its three text views are cached in a ViewHolder tag; every call rebinds all
 * three from the row at that position.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;

/**
 * 隐患巡检点列表：隐患项数量、点位名称与地址
 */
public class InspectionHistoryHiddenPointAdapte extends BaseAdapter {

    private Context mContext;
    private List<InspectionHistoryHiddenPointAdapteModel> mData;

    /**
     * The list is kept by reference; the adapter never copies or changes it.
     */
    public InspectionHistoryHiddenPointAdapte(Context context, List<InspectionHistoryHiddenPointAdapteModel> data) {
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
        // Only a fresh cell pays for inflation and findViewById; recycled cells reuse the cached
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_hidden_point, parent, false);
            holder = new ViewHolder();
            holder.numTextView = (TextView) convertView.findViewById(R.id.num_text_view);
            holder.pointNameTextView = (TextView) convertView.findViewById(R.id.point_name_text_view);
            holder.addressTextView = (TextView) convertView.findViewById(R.id.address_text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InspectionHistoryHiddenPointAdapteModel model = mData.get(position);
        // The count is already a string in the model, so it is shown as given, without formatting.
        holder.numTextView.setText(model.getNum_str());
        holder.pointNameTextView.setText(model.getPoint_name_str());
        // The address is prefixed with a fixed label; the model supplies only the bare address.
        holder.addressTextView.setText("详细地址: " + model.getAddress_str());
        return convertView;
    }

    private class ViewHolder {
        TextView numTextView;
        TextView pointNameTextView;
        TextView addressTextView;
    }
}
