/*
 * Shows host sub-devices as rows holding a name, a prefixed code and a wrapping box of colored
 * status tags. getView clears the tag box and asks handleTagViews for one tag bean per run state
 * on the device. handleTagViews takes each tag's fill color from getColorByFlag. Each tag bean
 * then becomes a rounded, padded TextView added to a FlexboxLayout, so tags wrap onto new lines
 * when they overflow the row width.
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
import neat.com.lotapp.Models.DutyCalendarBeans.PersonDutyBean;
import neat.com.lotapp.R;

public class SubDeviceNT8140Adapter extends BaseAdapter {

    ArrayList<HostDeviceItemBean> mData;
    Context mContext;

    /**
     * Both references are kept as given; the list is read on every getCount and getView.
     */
    public SubDeviceNT8140Adapter(ArrayList<HostDeviceItemBean> data, Context context) {
        this.mData = data;
        this.mContext = context;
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
        // Inflation and child lookups happen once per new view; recycled views reuse the holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_sub_8140_list, parent, false);
            hodler = new ViewHolder();
            hodler.mDeviceNameTextView = (TextView) convertView.findViewById(R.id.device_name_text_view);
            hodler.mTagFlexBox = (FlexboxLayout) convertView.findViewById(R.id.tag_contain_zone);
            hodler.mDeviceCodeTextView = (TextView) convertView.findViewById(R.id.device_code_text_view);

            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }

        HostDeviceItemBean bean = mData.get(position);

        hodler.mDeviceNameTextView.setText(bean.devic_name);
        hodler.mDeviceCodeTextView.setText("设备编码:" + bean.code_num);

        //重绘
        hodler.mTagFlexBox.removeAllViews();
        // Tag order follows the order of the bean's run states.
        ArrayList<PersonDutyBean.DutyTypeBean> tagBeans = handleTagViews(bean);

        for (int i = 0; i < tagBeans.size(); i++) {

            PersonDutyBean.DutyTypeBean  bean1 = tagBeans.get(i);

            // Each tag needs its own drawable because the fill color differs per tag. A shared
            // drawable would make all tags show the last color set.
            GradientDrawable gd=new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(5);
            // parseColor takes a hex color string such as "#f63856". getColorByFlag always returns
            // one of its fixed strings, so this never sees an empty value.
            gd.setColor(Color.parseColor(bean1.butyTypeColor));


            TextView fbItem = new TextView(mContext);
            // setTextSize(float) is in sp, while the padding, margins and corner radius here are
            // raw pixels, so these gaps do not scale with screen density.
            fbItem.setTextSize(11.0f);
            fbItem.setText(bean1.butyType);
            fbItem.setBackground(gd);
            fbItem.setTextColor(Color.parseColor(bean1.butyTextColor));
            fbItem.setPadding(14, 4, 14, 4);

            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // The right and top margins space tags apart horizontally and between wrapped lines.
            lp.setMargins(0, 6, 10, 0);
            fbItem.setLayoutParams(lp);

            hodler.mTagFlexBox.addView(fbItem);
        }


        return convertView;
    }

    /**
     * Turns each run state into a tag bean with the state's title as text, a flag-based fill color
     * and white text. An empty state list yields no tags.
     */
    private ArrayList<PersonDutyBean.DutyTypeBean> handleTagViews(HostDeviceItemBean bean) {
        ArrayList<PersonDutyBean.DutyTypeBean> items = new ArrayList<>();
        for(HostDeviceItemBean.EquipRunState state : bean.deviceStatus) {
            PersonDutyBean.DutyTypeBean bean1 = new     PersonDutyBean.DutyTypeBean();
            bean1.butyType = state.title;
            bean1.butyTypeColor =   getColorByFlag(state.flag);
            bean1.butyTextColor = "#ffffff";
            items.add(bean1);
        }
        return items;
    }




    /**
     * Maps a run-state flag to a fill color. For example, flag 2 gives "#faaa03", and flags 1, 3
     * and 6 all give "#f63856". Flags 4 and 0xff, and any flag not listed, end up with the default
     * "#999999".
     */
    private   String getColorByFlag(int  flag) {
        String  colorStr =  "#999999";

        switch (flag) {
            case 1:
                colorStr =   "#f63856";

                break;
            case 2:
                colorStr =   "#faaa03";

                break;
            case 3:
                colorStr =   "#f63856";

                break;
            case 4:
                colorStr =   "#999999";

                break;
            case 5:
                colorStr =   "#b591f0";

                break;
            case 6:
                colorStr =   "#f63856";

                break;
            case 0xff:
                colorStr =   "#999999";

                break;

        }
        return  colorStr;


    }



    /**
     * Holds the row's two text views and its tag box.
     */
    public class ViewHolder {
        TextView mDeviceNameTextView;
        TextView mDeviceCodeTextView;
        FlexboxLayout mTagFlexBox;
    }
}
