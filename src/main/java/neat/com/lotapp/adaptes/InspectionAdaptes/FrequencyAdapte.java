/*
 * Renders frequency choices as one text row each. Selection lives in each item's isSelect flag,
 * not in the adapter, so the dialog toggles flags and then refreshes the list.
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
 * 频次筛选弹窗的列表适配器，选中的频次以高亮颜色显示
 */
public class FrequencyAdapte extends BaseAdapter {

    private Context mContext;
    private List<FrequencyBean.FrequencItemBean> mData;

    /**
     * The list is held by reference, so the isSelect flags the dialog sets are the same ones read
     * here.
     */
    public FrequencyAdapte(Context context, List<FrequencyBean.FrequencItemBean> data) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_frequency, parent, false);
        }
        TextView nameTextView = (TextView) convertView.findViewById(R.id.frequency_name_text_view);
        FrequencyBean.FrequencItemBean itemBean = mData.get(position);
        nameTextView.setText(itemBean.rateName);
        // Colour is picked from isSelect on every bind, so a recycled row never keeps the previous
        // row's highlight; after changing any flag the caller must call notifyDataSetChanged to
        // see it.
        nameTextView.setTextColor(mContext.getResources().getColor(itemBean.isSelect ? R.color.frequency_select_color : R.color.frequency_normal_color));
        return convertView;
    }
}
