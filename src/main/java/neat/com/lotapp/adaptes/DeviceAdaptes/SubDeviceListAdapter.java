/*
 * Lists the sub-devices of a host, one row per HostDeviceItemBean, showing the device name, a
 * prefixed device code and an optional state badge. The badge label comes from
 * PublicEnum.checkAlarmStateName, and the badge background is chosen from a few fixed status
 * codes. Rows are recycled through a ViewHolder stored as the view tag, so every visible property
 * must be reset on each bind.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.R;
import neat.com.lotapp.constants.PublicEnum;

public class SubDeviceListAdapter extends BaseAdapter {

    ArrayList<HostDeviceItemBean> mData;
    Context mContext;

    public SubDeviceListAdapter(ArrayList<HostDeviceItemBean> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list is read directly on every call, so it must not be null once the adapter is
        // attached.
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
        ViewHolder hodler;
        // Only a fresh view is inflated and has its children looked up; a recycled view brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_sub_list, parent, false);
            hodler = new ViewHolder();

            hodler.mDeviceName = (TextView) convertView.findViewById(R.id.device_name_text_view);
            hodler.mDeviceCode = (TextView) convertView.findViewById(R.id.device_code_text_view);
            hodler.mDeviceState = (TextView) convertView.findViewById(R.id.state_text_view);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }

        HostDeviceItemBean bean = mData.get(position);
        hodler.mDeviceName.setText(bean.devic_name);
        // The code is shown after a fixed label prefix rather than on its own.
        hodler.mDeviceCode.setText("设备编码: " + bean.code_num);
        // A status of -1 means no state, so the badge is removed from the layout entirely. Any
        // other value makes it visible again, which a recycled row that was hidden before needs.
        if(bean.device_status!=-1) {
            hodler.mDeviceState.setVisibility(View.VISIBLE);
            // The label text is fetched for every non -1 status, including codes that get no
            // special background below.
            String stateName = PublicEnum.checkAlarmStateName(bean.device_status);
            // Only statuses 1, 2, 5 and 0 pick a background. For example, status 3 still gets its
            // label, but the badge keeps whatever background the recycled view last had.
            if(bean.device_status == 1) {
                hodler.mDeviceState.setBackground(mContext.getResources().getDrawable(R.drawable.device_fire_bg));
            } else if(bean.device_status == 2) {
                hodler.mDeviceState.setBackground(mContext.getResources().getDrawable(R.drawable.device_fault_bg));
            } else if(bean.device_status == 5) {
                hodler.mDeviceState.setBackground(mContext.getResources().getDrawable(R.drawable.device_alarm_bg));
            } else if(bean.device_status == 0) {
                hodler.mDeviceState.setBackground(mContext.getResources().getDrawable(R.drawable.device_status_bg));
            }
            hodler.mDeviceState.setText(stateName);
        } else {
            hodler.mDeviceState.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches a row's three text views for reuse across binds.
     */
    public class ViewHolder {
        TextView mDeviceName;
        TextView mDeviceCode;
        TextView mDeviceState;
    }
}
