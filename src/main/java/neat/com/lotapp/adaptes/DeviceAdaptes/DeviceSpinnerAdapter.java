/*
 * Binds a list of positions to a spinner, drawing each entry as one name text; the caller reads
 * the choice back through getItem and casts it to PublicPosition.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.R;

/**
 * 筛选下拉框（域、企业、建筑、部位等）的适配器，每项显示位置名称，选中项即 PublicPosition
 */
public class DeviceSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private List<PublicPosition> mData;

    public DeviceSpinnerAdapter(Context context, List<PublicPosition> data) {
        mContext = context;
        // Kept by reference, not copied: edits to the caller's list appear only after
        // notifyDataSetChanged.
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
        // Inflates only when there is no recycled view; the name is rewritten on every call, so a
        // reused view shows the right entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_spinner, parent, false);
        }
        TextView nameTextView = (TextView) convertView.findViewById(R.id.spinner_name_text_view);
        nameTextView.setText(mData.get(position).position_name);
        return convertView;
    }
}
