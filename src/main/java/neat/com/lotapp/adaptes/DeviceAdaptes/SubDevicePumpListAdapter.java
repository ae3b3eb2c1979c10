/*
 * Binds a list of HostDeviceItemBean rows into item_pump_device rows for a ListView and reuses
 * inflated rows through a ViewHolder kept in each view's tag. Each row shows the device name, four
 * grey status tags built by handleTagViews, a device-type line and an online badge. For devices of
 * type 1 with autoStatus 1 it also shows a switch. Toggling the switch passes the row's bean and
 * the new state to the DeviceSwitchItemInterface given to the constructor. The list is stored by
 * reference, so when the caller edits it, the caller must also notify the adapter.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.DutyCalendarBeans.PersonDutyBean.DutyTypeBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.NeatSwitchButton;
import neat.com.lotapp.interfaces.NeatSwitchChangeListener;
import neat.com.lotapp.interfaces.deviceInterface.DeviceSwitchItemInterface;

public class SubDevicePumpListAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Backing list used as given; getCount, getItem and getView read it directly at call time.
     */
    ArrayList<HostDeviceItemBean> mData;
    /**
     * Receives every switch toggle together with the bean of the row that was toggled.
     */
    DeviceSwitchItemInterface mInterface;

    public SubDevicePumpListAdapter(ArrayList<HostDeviceItemBean> data , Context context , DeviceSwitchItemInterface infcer){
        mData = data;
        mContext = context;
        mInterface = infcer;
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
        // The position doubles as the id, so ids change when rows are inserted or removed before a
        // given row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // On first use the row is inflated and its child views are cached in a ViewHolder set as
        // the tag. A recycled row gets the same holder back, which avoids repeated findViewById
        // calls.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pump_device,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.mDeviceNameTextView = (TextView)convertView.findViewById(R.id.device_name_text_view);
            viewHolder.mDeviceTypeTextView = (TextView)convertView.findViewById(R.id.device_type_text_view);
            viewHolder.mSwitchBtn = (NeatSwitchButton)convertView.findViewById(R.id.switch_btn);
            viewHolder.mTagFlexBox = (FlexboxLayout)convertView.findViewById(R.id.tag_contain_zone);
            viewHolder.mDeviceOnlineTextView = (TextView)convertView.findViewById(R.id.state_text_view);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Final so the switch listener created below captures the bean for this exact position.
        final HostDeviceItemBean bean = mData.get(position);
        viewHolder.mDeviceNameTextView.setText(bean.devic_name);
        // A recycled row still holds the previous row's tags; without this clear each rebind would
        // add four more chips to the ones already there.
        viewHolder.mTagFlexBox.removeAllViews();

        // Always four entries in the fixed order alarm, run, auto, power, so every row shows four
        // chips even when a description is empty.
        ArrayList<DutyTypeBean> statusArr = handleTagViews(bean);
        for (int i = 0; i <statusArr.size() ; i++) {
            DutyTypeBean dutyTypeBean = statusArr.get(i);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(5);
            // Color.parseColor throws IllegalArgumentException on a malformed string; here the
            // colors are the fixed hex values set in handleTagViews.
            gradientDrawable.setColor(Color.parseColor(dutyTypeBean.butyTypeColor));
            TextView flTextView = new TextView(mContext);
            flTextView.setTextSize(11);
            flTextView.setText(dutyTypeBean.butyType);
            flTextView.setBackground(gradientDrawable);
            flTextView.setTextColor(Color.parseColor(dutyTypeBean.butyTextColor));
            // setPadding takes pixels and setTextSize(float) takes sp, so chip spacing does not
            // scale with text size.
            flTextView.setPadding(14,4,14,4);

            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 6, 10, 0);
            flTextView.setLayoutParams(params);
            viewHolder.mTagFlexBox.addView(flTextView);
        }

        // The switch is shown only for deviceType 1 with autoStatus 1, checked when runStatus is
        // 1. For any other autoStatus, or a deviceType other than 1 or 2, the switch visibility
        // and type text are not set here and keep what the recycled row had.
        if(bean.deviceType == 1){
            if(bean.autoStatus == 1){
                //有控制
                viewHolder.mSwitchBtn.setVisibility(View.VISIBLE);
                if(bean.runStatus == 1){
                    //开
                    viewHolder.mSwitchBtn.setmCheck(true);
                }else {
                    viewHolder.mSwitchBtn.setmCheck(false);
                }
            }else if(bean.autoStatus == 2){
                //无控制
                viewHolder.mSwitchBtn.setVisibility(View.GONE);
            }
            viewHolder.mDeviceTypeTextView.setText("设备类型："+bean.deviceTypeDesc);
        }else if(bean.deviceType == 2){
            viewHolder.mSwitchBtn.setVisibility(View.GONE);
            viewHolder.mDeviceTypeTextView.setText("设备类型："+bean.deviceTypeDesc);
        }
        // The listener is replaced on every bind so that a recycled switch reports the bean of the
        // row it now shows, not the row it was first built for.
        viewHolder.mSwitchBtn.setmChangeListener(new NeatSwitchChangeListener() {
            @Override
            public void switchButtonCheckChange(boolean result) {
                mInterface.didChangeSwitch(bean,result);
            }
        });

        // onlineStatus 2 means online and 1 means offline. Any other value except -1 makes the
        // badge visible with 未知. With -1 the visibility is not set here.
        if(bean.onlineStatus != -1){
            viewHolder.mDeviceOnlineTextView.setVisibility(View.VISIBLE);
            if(bean.onlineStatus == 2){
                viewHolder.mDeviceOnlineTextView.setText("在线");
                viewHolder.mDeviceOnlineTextView.setBackground(mContext.getResources().getDrawable(R.drawable.on_line_bg));
            }else if(bean.onlineStatus == 1){
                viewHolder.mDeviceOnlineTextView.setText("离线");
                viewHolder.mDeviceOnlineTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
            }else{
                viewHolder.mDeviceOnlineTextView.setText("未知");
                viewHolder.mDeviceOnlineTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
            }
        }else {
            viewHolder.mDeviceOnlineTextView.setText("未知");
            viewHolder.mDeviceOnlineTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
        }



        return convertView;
    }

    /**
     * Builds a new list on each call. It wraps each of the bean's four status descriptions in a
     * DutyTypeBean with the same light grey background and dark grey text colors that getView
     * parses.
     */
    private ArrayList<DutyTypeBean> handleTagViews(HostDeviceItemBean bean){
        ArrayList<DutyTypeBean> result = new ArrayList<>();
        DutyTypeBean alarmBean = new DutyTypeBean();
        alarmBean.butyType = bean.alarmStatusDesc;
        alarmBean.butyTypeColor = "#e5e7ea";
        alarmBean.butyTextColor = "#696969";

        DutyTypeBean runBean = new DutyTypeBean();
        runBean.butyType = bean.runStatusDesc;
        runBean.butyTypeColor = "#e5e7ea";
        runBean.butyTextColor = "#696969";

        DutyTypeBean autoBean = new DutyTypeBean();
        autoBean.butyType = bean.autoStatusDesc;
        autoBean.butyTypeColor = "#e5e7ea";
        autoBean.butyTextColor = "#696969";

        DutyTypeBean powerBean = new DutyTypeBean();
        powerBean.butyType = bean.powerStatusDesc;
        powerBean.butyTypeColor = "#e5e7ea";
        powerBean.butyTextColor = "#696969";

        result.add(alarmBean);
        result.add(runBean);
        result.add(autoBean);
        result.add(powerBean);
        return result;
    }

    /**
     * Cached child views of one item_pump_device row, stored as that row's view tag.
     */
    public class ViewHolder {
        TextView mDeviceNameTextView;
        TextView mDeviceTypeTextView;
        NeatSwitchButton mSwitchBtn;
        FlexboxLayout mTagFlexBox;
        TextView mDeviceOnlineTextView;
    }
}
