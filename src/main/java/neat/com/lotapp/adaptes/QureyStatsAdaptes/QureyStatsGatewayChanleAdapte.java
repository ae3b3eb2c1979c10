/*
 * Binds a list of channel readings to rows that show the channel name, the current value with its
 * unit and the update time, each row with a detail button. Rows are recycled through a ViewHolder
 * kept in the row's tag. A tap on the button hands that row's item to the
 * QureyStatsGatewayChannelListInfterface passed in, so the caller decides what the detail action
 * does.
 */
package neat.com.lotapp.adaptes.QureyStatsAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChanleListResponse;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.qureyStatsInterfaces.QureyStatsGatewayChannelListInfterface;

public class QureyStatsGatewayChanleAdapte extends BaseAdapter {

    Context mContext;
    QureyStatsGatewayChannelListInfterface mInterface;
    ArrayList<QueryStatsChanleListResponse.QueryStatsChanleItemBean> mData;
    /**
     * The list is stored by reference, so changes the caller makes to it show up once the adapter
     * is told the data changed.
     */
    public QureyStatsGatewayChanleAdapte(Context mContext, ArrayList<QueryStatsChanleListResponse.QueryStatsChanleItemBean>mData, QureyStatsGatewayChannelListInfterface mInterface){
        this.mContext = mContext;
        this.mData = mData;
        this.mInterface = mInterface;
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
        ViewHolder mHolder = null;
        // A new row is inflated only when no recycled view is offered. Inflating with attachToRoot
        // false lets the list attach the row itself, and the holder stored in the tag spares later
        // findViewById calls.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_query_stats_chanle,parent,false);
            mHolder = new ViewHolder();
            mHolder.chanleName = (TextView)convertView.findViewById(R.id.name_text_view);
            mHolder.currentValue = (TextView)convertView.findViewById(R.id.value_text_view);
            mHolder.updateTime = (TextView)convertView.findViewById(R.id.device_update_time_text_view);
            mHolder.detailBtn = (Button) convertView.findViewById(R.id.detail_btn);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }
        QueryStatsChanleListResponse.QueryStatsChanleItemBean bean = mData.get(position);
        mHolder.chanleName.setText(bean.channelName);
        // Value and unit are joined with nothing between them, so a currentValue of 12 with a
        // unitType of V shows 当前实时值:12V.
        mHolder.currentValue.setText("当前实时值:"+bean.currentValue+bean.unitType);
        mHolder.updateTime.setText("更新时间:"+bean.updateTime);
        // The listener is set again on every bind, replacing the one from the row's previous item,
        // so a recycled row reports the bean it now shows.
        mHolder.detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterface.didClickDetailBtn(bean);
            }
        });
        return convertView;
    }

    public class ViewHolder{
        public TextView chanleName;
        public TextView currentValue;
        public TextView updateTime;
        public Button detailBtn;
    }
}
