/*
 * Binds each sub-device of a host into a row showing a type icon, the type description, the device
 * address, the install site, a box of colored tags and a switch. Tags come from handleTagViews:
 * types 1 and 2 get alarm, run, auto and power tags, and every other type gets the alarm tag
 * followed by one tag per monitoring entry. The switch shows only for types 1 and 2 with auto
 * status 1 and canRun true. Toggling it hands the row's bean and the new state to the
 * DeviceSwitchItemInterface passed to the constructor.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.DutyCalendarBeans.PersonDutyBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.NeatSwitchButton;
import neat.com.lotapp.interfaces.NeatSwitchChangeListener;
import neat.com.lotapp.interfaces.deviceInterface.DeviceSwitchItemInterface;

public class SubDevicePump8335ListAdapter extends BaseAdapter {

    ArrayList<HostDeviceItemBean> mData;
    Context mContext;
    /**
     * Receives every switch change from any row; the listener calls it directly, so it must be
     * non-null once switches can be toggled.
     */
    DeviceSwitchItemInterface mInterface;

    public SubDevicePump8335ListAdapter(ArrayList<HostDeviceItemBean> data, Context context, DeviceSwitchItemInterface postInterface) {
        this.mData = data;
        this.mContext = context;
        this.mInterface = postInterface;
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
        ViewHolder hodler;
        // A fresh view is inflated and its six children are looked up once; recycled views get the
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pump_8335a_device, parent, false);
            hodler = new ViewHolder();
            hodler.mDeviceIconImageView = (ImageView) convertView.findViewById(R.id.icon_image_view);
            hodler.mDeviceNameTextView = (TextView) convertView.findViewById(R.id.device_name_text_view);
            hodler.mDeviceNoTextView = (TextView) convertView.findViewById(R.id.device_no_text_view);
            hodler.mSwitchBtn = (NeatSwitchButton) convertView.findViewById(R.id.switch_btn);
            hodler.mDeviceAddressTextView = convertView.findViewById(R.id.device_address_text_view);
            hodler.mTagFlexBox = (FlexboxLayout) convertView.findViewById(R.id.tag_contain_zone);

            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }

        // Declared final so the switch listener below can capture the bean of this position.
        final HostDeviceItemBean bean = mData.get(position);

        hodler.mDeviceNameTextView.setText(bean.deviceTypeDesc);
        hodler.mDeviceNoTextView.setText("器件地址:" + bean.deviceAddress);
        hodler.mDeviceAddressTextView.setText("安装位置:" + bean.installationSite);
        // getDeivceIcon returns -1 for types without an icon. In that case setImageResource is
        // skipped, and the image view keeps whatever it already shows.
        int imageRes = getDeivceIcon(bean.deviceType);
        if(imageRes!=-1) hodler.mDeviceIconImageView.setImageResource(imageRes);
        //重绘
        hodler.mTagFlexBox.removeAllViews();
        ArrayList<PersonDutyBean.DutyTypeBean> tagBeans = handleTagViews(bean);

        for (int i = 0; i < tagBeans.size(); i++) {

            PersonDutyBean.DutyTypeBean bean1 = tagBeans.get(i);

            // Each tag gets its own drawable because the fill colors differ between tags.
            GradientDrawable gd=new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(5);
            gd.setColor(Color.parseColor(bean1.butyTypeColor));

            TextView fbItem = new TextView(mContext);
            fbItem.setTextSize(11.0f);
            fbItem.setBackground(gd);
            fbItem.setText(bean1.butyType);
            fbItem.setTextColor(Color.parseColor(bean1.butyTextColor));
            // Padding, margins and corner radius are raw pixels, while the text size is in sp.
            fbItem.setPadding(14, 4, 14, 4);

            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 6, 10, 0);
            fbItem.setLayoutParams(lp);

            hodler.mTagFlexBox.addView(fbItem);
        }

        // Types 1 and 2 follow identical switch rules. For example, type 1 with autoStatus 1,
        // canRun false and runStatus 1 hides the switch but still sets it checked, so it is
        // already correct if canRun later becomes true.
        if(bean.deviceType == 1) {
            if(bean.autoStatus == 1) {
                if(bean.canRun) {
                    hodler.mSwitchBtn.setVisibility(View.VISIBLE);
                } else {
                    hodler.mSwitchBtn.setVisibility(View.GONE);
                }
                if(bean.runStatus == 1) {
                    hodler.mSwitchBtn.setmCheck(true);
                } else {
                    hodler.mSwitchBtn.setmCheck(false);
                }
            } else if(bean.autoStatus == 2) {
                hodler.mSwitchBtn.setVisibility(View.GONE);
            } else {
                hodler.mSwitchBtn.setVisibility(View.GONE);
            }
        } else if(bean.deviceType == 2) {
            if(bean.autoStatus == 1) {
                if(bean.canRun) {
                    hodler.mSwitchBtn.setVisibility(View.VISIBLE);
                } else {
                    hodler.mSwitchBtn.setVisibility(View.GONE);
                }
                if(bean.runStatus == 1) {
                    hodler.mSwitchBtn.setmCheck(true);
                } else {
                    hodler.mSwitchBtn.setmCheck(false);
                }
            } else if(bean.autoStatus == 2) {
                hodler.mSwitchBtn.setVisibility(View.GONE);
            } else {
                hodler.mSwitchBtn.setVisibility(View.GONE);
            }
        } else {
            hodler.mSwitchBtn.setVisibility(View.GONE);
        }


        // The listener is replaced on every bind, even when the switch is hidden, so a recycled
        // switch reports the bean of its current position.
        hodler.mSwitchBtn.setmChangeListener(new NeatSwitchChangeListener() {
            @Override
            public void switchButtonCheckChange(boolean newStaus) {
                mInterface.didChangeSwitch(bean, newStaus);
            }
        });

        return convertView;
    }

    /**
     * Builds the tag list, always starting with the alarm tag. equals is called on
     * alarmStatusDesc, so that field must be non-null. The three recognized descriptions get
     * green, amber and purple fills; any other text gets the light gray "#e5e7ea".
     */
    private ArrayList<PersonDutyBean.DutyTypeBean> handleTagViews(HostDeviceItemBean bean) {
        ArrayList<PersonDutyBean.DutyTypeBean> items = new ArrayList<>();

        PersonDutyBean.DutyTypeBean alarmBean = new PersonDutyBean.DutyTypeBean();
        alarmBean.butyType = bean.alarmStatusDesc;
        alarmBean.butyTextColor = "#ffffff";
        if(bean.alarmStatusDesc.equals("正常")) {
            alarmBean.butyTypeColor = "#52d766";
        } else if(bean.alarmStatusDesc.equals("故障")) {
            alarmBean.butyTypeColor =   "#eab546";
        } else if(bean.alarmStatusDesc.equals("报警")) {
            alarmBean.butyTypeColor =   "#af6ae0";
        } else {
            alarmBean.butyTypeColor =   "#e5e7ea";
        }

        // Types 1 and 2 get exactly four tags in a fixed order: alarm, run, auto, power. The three
        // after the alarm tag use a light gray fill with dark gray text.
        if(bean.deviceType == 1 || bean.deviceType == 2) {

            PersonDutyBean.DutyTypeBean runStateBean = new PersonDutyBean.DutyTypeBean();
            runStateBean.butyType = bean.runStatusDesc;
            runStateBean.butyTypeColor = "#e5e7ea";
            runStateBean.butyTextColor = "#696969";

            PersonDutyBean.DutyTypeBean autoBean = new PersonDutyBean.DutyTypeBean();
            autoBean.butyType = bean.autoStatusDesc;
            autoBean.butyTypeColor = "#e5e7ea";
            autoBean.butyTextColor = "#696969";

            PersonDutyBean.DutyTypeBean powerBean = new PersonDutyBean.DutyTypeBean();
            powerBean.butyType = bean.powerStatusDesc;
            powerBean.butyTypeColor = "#e5e7ea";
            powerBean.butyTextColor = "#696969";

            items.add(alarmBean);
            items.add(runStateBean);
            items.add(autoBean);
            items.add(powerBean);

        } else {
            // Other types show the alarm tag followed by one gray tag per monitoring entry's
            // content; an empty monitoring list leaves only the alarm tag.
            items.add(alarmBean);
            for(HostDeviceItemBean.MoniDataBean moniDataBean: bean.monitoringData) {
                PersonDutyBean.DutyTypeBean bean1 = new PersonDutyBean.DutyTypeBean();
                bean1.butyType = moniDataBean.content;
                bean1.butyTypeColor = "#e5e7ea";
                bean1.butyTextColor = "#696969";
                items.add(bean1);
            }

        }

        return items;
    }

    /**
     * Maps a device type to a mipmap icon. Types 15 and 16 share one icon, and type 9, like any
     * unlisted type, returns -1 to mean no icon.
     */
    private int getDeivceIcon(int deviceType) {
        switch (deviceType) {
            case 8:
                return R.mipmap.temperature_sensor;
            case 3:
                return R.mipmap.temperature_humidity_sensor;
            case 4:
                return R.mipmap.water_intrusion_sendsor;
            case 5:
                return R.mipmap.infrared_detector_sendsor;
            case 6:
                return R.mipmap.magnetic_door_contact;
            case 7:
                return R.mipmap.noise_transmission;
            case 10:
                return R.mipmap.vibration_sensor;
            case 11:
                return R.mipmap.pressure_sensor;
            case 12:
                return R.mipmap.liquid_level_sensor;
            case 2:
                return R.mipmap.pump;
            case 1:
                return R.mipmap.blower;
            case 13:
                return R.mipmap.lighting;
            case 16:
            case 15:
                return R.mipmap.ele_power;
            case 14:
                return R.mipmap.hand_to;
            case 9:
                return -1;
        }
        return -1;
    }

    /**
     * Caches the six child views of one row so rebinding skips findViewById.
     */
    public class ViewHolder {
        ImageView mDeviceIconImageView;
        TextView mDeviceNameTextView;
        TextView mDeviceNoTextView;
        NeatSwitchButton mSwitchBtn;
        TextView mDeviceAddressTextView;
        FlexboxLayout mTagFlexBox;
    }
}
