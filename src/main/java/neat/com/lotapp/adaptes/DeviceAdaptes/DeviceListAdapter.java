/*
 * Shows one row per DeviceListDataBean in a device list, reusing each row's children through a
 * ViewHolder kept as the view's tag. Each bind sets the online state badge, the name, a code line,
 * the install address and the network type line. The list passed in is kept by reference, so
 * callers update it and then notify the adapter.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.DeviceListDataBean;
import neat.com.lotapp.R;

public class DeviceListAdapter extends BaseAdapter {

    private ArrayList<DeviceListDataBean> mData;
    private Context mContext;

    /**
     * The list is not copied; changes the caller makes to it appear after notifyDataSetChanged.
     */
    public DeviceListAdapter(Context context, ArrayList<DeviceListDataBean> mData) {
        mContext = context;
        this.mData = mData;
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
        // Only a new row inflates the layout and looks up its children; a recycled row reads them
        // back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_list_activity, parent, false);
            holder = new ViewHolder();
            holder.stateTextView = convertView.findViewById(R.id.state_text_view);
            holder.deviceNameTextView = convertView.findViewById(R.id.device_name_text_view);
            holder.deviceCodeTextView = convertView.findViewById(R.id.device_code);
            holder.deviceAddressTextView = convertView.findViewById(R.id.device_location);
            holder.tv_network_type = convertView.findViewById(R.id.tv_network_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceListDataBean bean = mData.get(position);
        // A null state, or a state that is neither 2 nor 1, shows "未知".
        if (bean.device_state != null) {
            holder.stateTextView.setVisibility(View.VISIBLE);
            // device_state is a boxed value, so it is checked for null before these comparisons
            // unbox it. A value of 2 shows online and 1 shows offline.
            if (bean.device_state == 2) {
                holder.stateTextView.setText("在线");
                holder.stateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.on_line_bg));
            } else if (bean.device_state == 1) {
                holder.stateTextView.setText("离线");
                holder.stateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
            } else {
                holder.stateTextView.setText("未知");
                holder.stateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
            }
        } else {
            holder.stateTextView.setText("未知");
            holder.stateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
        }
        holder.deviceNameTextView.setText(bean.device_name);
        // The SIM number takes priority over the device code. For example, a null or "" SIM shows
        // the device code, while any other SIM value is shown instead.
        if (TextUtils.isEmpty(bean.device_sim_code)) {
            holder.deviceCodeTextView.setText("设备编码:" + bean.device_code);
        } else {
            holder.deviceCodeTextView.setText("SIM卡号:" + bean.device_sim_code);
        }
        holder.deviceAddressTextView.setText("安装位置:" + bean.device_address);
        // A networkType of 0 shows 4G and 1 shows WAN. Any other value hides the line, and setting
        // GONE here stops a recycled row from keeping the previous row's text.
        if (bean.networkType == 0) {
            holder.tv_network_type.setVisibility(View.VISIBLE);
            holder.tv_network_type.setText("联网方式：4G");
        } else if (bean.networkType == 1) {
            holder.tv_network_type.setVisibility(View.VISIBLE);
            holder.tv_network_type.setText("联网方式：WAN");
        } else {
            holder.tv_network_type.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Holds the five text views of one row, so findViewById runs only when a row is inflated.
     */
    public class ViewHolder {
        TextView stateTextView;
        TextView deviceNameTextView;
        TextView deviceCodeTextView;
        TextView deviceAddressTextView;
        TextView tv_network_type;
    }
}
