/*
 * Lists inspection points that await trouble confirmation, one row per point with its name,
 * deadline and address. A tap on a row's button hands that row's point to the
 * InspectionConfimInterface supplied at construction. Rows are recycled through a ViewHolder kept
 * as the view's tag.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.TroubleConfimerBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.InspectionConfimInterface;

public class InspectionTroubleConfimAdapte extends BaseAdapter {
    Context mContext;
    ArrayList<TroubleConfimerBean.TroubleConfimerPointBean>  mData;
    InspectionConfimInterface mInterface;

    public InspectionTroubleConfimAdapte(Context mContext, ArrayList<TroubleConfimerBean.TroubleConfimerPointBean> mData,InspectionConfimInterface mInterface) {
        this.mContext = mContext;
        this.mData = mData;
        this.mInterface = mInterface;
    }
    @Override
    public int getCount() {
        return this.mData.size();
    }

    @Override
    public Object getItem(int i) {
        return this.mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) { // 没有缓存的情况下，正常加载
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trouble_confimer, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.pointNameTextView = convertView.findViewById(R.id.point_name_text_view);
            viewHolder.endTimeTextView = convertView.findViewById(R.id.end_time_text_view);
            viewHolder.addressTextView = convertView.findViewById(R.id.point_address_text_view);
            viewHolder.confirmButton = convertView.findViewById(R.id.confimer_btn);
            convertView.setTag(viewHolder); // 设置标签便于以后获取
        } else { // 已有缓存时，获取缓存，减少内存消耗
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TroubleConfimerBean.TroubleConfimerPointBean pointBean = this.mData.get(i);
        viewHolder.pointNameTextView.setText(pointBean.pointInfoName);
        // Fixed labels are prefixed to the raw values ("截止时间：" for the deadline, "详细地址：" for the
        // address). A null value prints as "null" through string concatenation.
        viewHolder.endTimeTextView.setText("截止时间：" + pointBean.confirmEndTime);
        viewHolder.addressTextView.setText("详细地址：" + pointBean.point_address);
        // The listener is replaced on every bind with one that captures this position's bean, so a
        // recycled row's button always confirms the point the row currently shows.
        viewHolder.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.confimPoint(pointBean);
            }
        });

        return convertView;
    }

    private class ViewHolder {
        TextView pointNameTextView;
        TextView endTimeTextView;
        TextView addressTextView;
        Button confirmButton;
    }
}
