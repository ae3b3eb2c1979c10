/*
 * Uses the same spinner-row scheme as DeviceSpinnerAdapter, but over frequency items: each entry
 * is one inflated text showing rateName, and callers cast getItem back to FrequencItemBean.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.FrequencyBean;
import neat.com.lotapp.R;

/**
 * 筛选弹窗下拉框的适配器：显示选项名称，选中项即该选项的 FrequencItemBean
 */
public class SpinnerSelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<FrequencyBean.FrequencItemBean> mData;

    public SpinnerSelectAdapter(Context context, List<FrequencyBean.FrequencItemBean> data) {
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
        if (convertView == null) {
            // Shares the device spinner row layout, so both spinners look alike and a change to
            // that layout affects both.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_spinner, parent, false);
        }
        TextView nameTextView = (TextView) convertView.findViewById(R.id.spinner_name_text_view);
        // Only rateName is used; the isSelect flag that FrequencyAdapte colours by is ignored
        // here.
        nameTextView.setText(mData.get(position).rateName);
        return convertView;
    }
}
