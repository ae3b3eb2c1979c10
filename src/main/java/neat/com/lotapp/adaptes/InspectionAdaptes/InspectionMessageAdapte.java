/*
 * Shows a list of messages, each row holding the message text, a send time after a fixed label, a
 * state text and an unread marker. Rows are recycled through a ViewHolder kept in the view tag, so
 * the four child views are looked up only when a row is first inflated.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;

public class InspectionMessageAdapte extends BaseAdapter {

    /**
     * Kept by reference, so getCount and getView read it directly, and updates appear only after
     * notifyDataSetChanged.
     */
    private List<InspectionMessageAdapteModel> mData;
    private Context mContext;
    public InspectionMessageAdapte(List<InspectionMessageAdapteModel> data, Context context){

        mData=data;
        mContext=context;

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

        ViewHolder holder;
        if (convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_message,parent,false);
            holder=new ViewHolder();
            holder.message_text_view=(TextView)convertView.findViewById(R.id.message_text_view);
            holder.send_time_text_view=(TextView)convertView.findViewById(R.id.send_time_text_view);
            holder.state_text_view=(TextView)convertView.findViewById(R.id.state_text_view);
            holder.un_read_image_view=(ImageView)convertView.findViewById(R.id.un_read_image_view);


            convertView.setTag(holder);
        }else {

            holder=(ViewHolder)convertView.getTag();

        }

        // Each text is set again on every bind, so a recycled row shows only this message's data.
        InspectionMessageAdapteModel model=mData.get(position);
        holder.message_text_view.setText(model.getMessageStr());
        holder.send_time_text_view.setText("发送时间:"+model.getSendTimeStr());
        holder.state_text_view.setText(model.getStateStr());

        // readState is an Integer that is unboxed for each comparison, so it must not be null
        // here. A value of 1 hides the unread marker and 0 shows it.
        if (model.getReadState()==1){

            holder.un_read_image_view.setVisibility(View.GONE);
        }else if (model.getReadState()==0){

            holder.un_read_image_view.setVisibility(View.VISIBLE);
        }else if (model.getReadState()==2){


        }

        return convertView;
    }


    private class ViewHolder{
        TextView message_text_view;
        TextView send_time_text_view;
        TextView  state_text_view;
        ImageView   un_read_image_view;

    }

}
