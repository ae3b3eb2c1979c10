/*
 * Lists gateways with an online-state badge, name, device code and install address, and three
 * buttons in each row. Each button forwards the row's bean to the matching
 * QureyStatsGatewayListInterface method, so the screen holding the adapter decides what happens
 * next. Rows reuse a HolderView kept in the view's tag. Every bind reads the bean at the given
 * position from mDataSource, which is shared with the caller by reference.
 */
package neat.com.lotapp.adaptes.QureyStatsAdaptes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.qureyStatsInterfaces.QureyStatsGatewayListInterface;

public class QureyStatsGatewayListAdapte extends BaseAdapter {
    Context mContext;
    ArrayList<QueryStatsListResponseBean.QueryStatsGatewayItemBean>mDataSource;
    QureyStatsGatewayListInterface mInterface;

    public QureyStatsGatewayListAdapte(Context mContext,ArrayList<QueryStatsListResponseBean.QueryStatsGatewayItemBean>mDataSource, QureyStatsGatewayListInterface mInterface){
        this.mContext = mContext;
        this.mDataSource = mDataSource;
        this.mInterface = mInterface;
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView mHolder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_query_stats_gateway_list,parent,false);
            mHolder = new HolderView();
            mHolder.onlineStateTextView = (TextView)convertView.findViewById(R.id.state_text_view);
            mHolder.gatewayNameTextView = (TextView)convertView.findViewById(R.id.device_name_text_view);
            mHolder.codeTextView = (TextView)convertView.findViewById(R.id.device_code);
            mHolder.addressTextView = (TextView)convertView.findViewById(R.id.device_location);
            mHolder.gisBtn = (Button) convertView.findViewById(R.id.gisBtn);
            mHolder.eventBtn = (Button) convertView.findViewById(R.id.eventBtn);
            mHolder.qureyBtn = (Button) convertView.findViewById(R.id.qureyBtn);
            convertView.setTag(mHolder);
        }else{
            mHolder = (HolderView) convertView.getTag();
        }
        // Declared final so the three anonymous click listeners below can capture it.
        final QueryStatsListResponseBean.QueryStatsGatewayItemBean bean = mDataSource.get(position);
        // Status -1 means unknown; 2 is online, 1 offline. Any other value also shows 未知.
        if(bean.status != -1 ){
            mHolder.onlineStateTextView.setVisibility(View.VISIBLE);
            // Status 2 shows 在线 over on_line_bg, and status 1 shows 离线. Every badge other than 在线,
            // including the -1 case, uses off_line_bg.
            if(bean.status == 2){
                mHolder.onlineStateTextView.setText("在线");
                mHolder.onlineStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.on_line_bg));
            }else if (bean.status == 1){
                mHolder.onlineStateTextView.setText("离线");
                mHolder.onlineStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
            }else{
                mHolder.onlineStateTextView.setText("未知");
                mHolder.onlineStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
            }
        }else{
            mHolder.onlineStateTextView.setText("未知");
            mHolder.onlineStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.off_line_bg));
        }
        mHolder.gatewayNameTextView.setText(bean.name);
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the code
        // line is not written and no bare 设备编码: prefix appears.
        if(!TextUtils.isEmpty(bean.code)){
            mHolder.codeTextView.setText("设备编码:"+bean.code);
        }
        mHolder.addressTextView.setText("安装位置:"+bean.address);
        // Each bind replaces all three listeners, so a recycled row forwards its current bean
        // rather than the one it showed before. qureyBtn, eventBtn and gisBtn call qureyStats,
        // eventList and gisAddress in turn.
        mHolder.qureyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterface.qureyStats(bean);
            }
        });

        mHolder.eventBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterface.eventList(bean);
            }
        });

        mHolder.gisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterface.gisAddress(bean);
            }
        });
        return convertView;
    }

    /**
     * Holds the seven child views of a row, looked up once when the row is inflated.
     */
    class HolderView{
        TextView onlineStateTextView;
        TextView gatewayNameTextView;
        TextView codeTextView;
        TextView addressTextView;
        Button qureyBtn;
        Button eventBtn;
        Button gisBtn;
    }
}
