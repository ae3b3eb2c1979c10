/*
 * Shows a list of gateway events, each row giving a category label, a time and a result text, with
 * an optional separator line. The bean's eventType code picks both the label and its text color,
 * while appendTime and mContent are shown as they are. Rows are recycled through a RecItem stored
 * in the view's tag.
 */
package neat.com.lotapp.adaptes.QureyStatsAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import neat.com.lotapp.R;

public class QureyStatsGatewayEventAdapte extends BaseAdapter {

    ArrayList<QureyStatsEventAdapteBean> mData;
    Context mContext;

    public QureyStatsGatewayEventAdapte(ArrayList<QureyStatsEventAdapteBean> mData, Context mContext){
        this.mData = mData;
        this.mContext = mContext;
    }

    /**
     * Caches the row's views so a recycled row needs no new findViewById lookups.
     */
    public class RecItem{
        TextView mCategoryTextView;
        TextView mTimeTextView;
        TextView mResultTextView;
        ConstraintLayout mSepLine;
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
        RecItem recItem = null;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qurey_stats_gateway_event_item,parent,false);
            recItem = new RecItem();
            recItem.mCategoryTextView = (TextView)convertView.findViewById(R.id.catagory);
            recItem.mResultTextView = (TextView)convertView.findViewById(R.id.result);
            recItem.mTimeTextView = (TextView)convertView.findViewById(R.id.time);
            recItem.mSepLine = convertView.findViewById(R.id.sep_line);
            convertView.setTag(recItem);
        }else{
            recItem = (RecItem) convertView.getTag();
        }
        QureyStatsEventAdapteBean bean = mData.get(position);
        // Both branches set the visibility because a recycled row may still carry the previous
        // item's state. GONE also removes the line's space from the layout.
        if(bean.isShowSepLine){
            recItem.mSepLine.setVisibility(View.VISIBLE);
        }else{
            recItem.mSepLine.setVisibility(View.GONE);
        }
        // Codes 1 to 5 map to 火警, 故障, 正常, 操作 and 报警, each with its own color resource; for
        // example, eventType 2 gives 故障 in device_status_broken_color. Any other code, including 0
        // from an unset int field, shows 未知 in fontBlack.
        switch (bean.eventType){
            case 1:
                recItem.mCategoryTextView.setText("火警");
                recItem.mCategoryTextView.setTextColor(mContext.getResources().getColor(R.color.device_status_fire_alarm_color));
                break;
            case 2:
                recItem.mCategoryTextView.setText("故障");
                recItem.mCategoryTextView.setTextColor(mContext.getResources().getColor(R.color.device_status_broken_color));
                break;
            case 3:
                recItem.mCategoryTextView.setText("正常");
                recItem.mCategoryTextView.setTextColor(mContext.getResources().getColor(R.color.device_status_normal_color));
                break;
            case 4:
                recItem.mCategoryTextView.setText("操作");
                recItem.mCategoryTextView.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
                break;
            case 5:
                recItem.mCategoryTextView.setText("报警");
                recItem.mCategoryTextView.setTextColor(mContext.getResources().getColor(R.color.device_status_alarm_color));
                break;
                default:
                    recItem.mCategoryTextView.setText("未知");
                    recItem.mCategoryTextView.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
                    break;
        }
        // Time and result are written on every bind, overwriting whatever a recycled row showed
        // before.
        recItem.mTimeTextView.setText(bean.appendTime);
        recItem.mResultTextView.setText(bean.mContent);
        return convertView;
    }
}
