/*
 * Shows the details of an inspection task as title-and-value rows followed by one button row.
 * getItemViewType treats the last position as the button and every other position as an item.
 * Because getViewTypeCount returns 2, the ListView recycles each kind of row only into rows of the
 * same kind, which keeps the casts of the recycled tag to ButtonViewHolder or ItemViewHolder
 * valid. Clicking the button calls startTask on the supplied InstpectionTaskInterface with a null
 * argument.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.InstpectionTaskInterface;

public class InspectionTaskInforDetailAdapte extends BaseAdapter implements View.OnClickListener{

    /**
     * ListView uses these values as recycling indices, so they must stay between 0 and
     * getViewTypeCount minus one.
     */
    final int TYPE_BUTTON = 0;
    final int TYPE_ITEM = 1;

    private List<InspectionTaskInforDetailAdapteModel> mData;
    private Context mContext;

    private InstpectionTaskInterface mTaskInterface;

    public InspectionTaskInforDetailAdapte(Context context, List<InspectionTaskInforDetailAdapteModel> data, InstpectionTaskInterface taskInterface){
        mContext=context;
        mData=data;
        mTaskInterface=taskInterface;


    }
    @Override
    public int getViewTypeCount() {//返回类型有几项
        return 2;
    }

    @Override
    public int getItemViewType(int position) {//返回当前项的类型

        // With four entries, positions 0 to 2 are items and position 3 is the button, while a
        // single entry yields only the button. The last entry's titleStr becomes the button
        // caption, and its inforStr is not shown.
        return position == mData.size()-1 ? TYPE_BUTTON : TYPE_ITEM;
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

        int type = getItemViewType(position);

        switch (type) {
            case TYPE_BUTTON://启动巡检任务按钮
            {
                ButtonViewHolder holder ;
                if (convertView==null){

                    convertView=LayoutInflater.from(mContext).inflate(R.layout.item_button,parent,false);
                    holder=new ButtonViewHolder();
                    holder.functionButton=(Button)convertView.findViewById(R.id.button);

                    convertView.setTag(holder);
                }else {

                    holder=(ButtonViewHolder)convertView.getTag();
                }
                // The listener is set again on each bind, with the adapter itself as the listener.
                InspectionTaskInforDetailAdapteModel model=mData.get(position);
                holder.functionButton.setText(model.titleStr);
                holder.functionButton.setOnClickListener(this);



               return  convertView;


            }
            case TYPE_ITEM://项目信息
            {
                ItemViewHolder holder ;
                if (convertView==null){

                    convertView=LayoutInflater.from(mContext).inflate(R.layout.item_inspection_task_point_des,parent,false);
                    holder=new ItemViewHolder();
                    holder.titleTextView=(TextView)convertView.findViewById(R.id.point_name_zone_title);
                    holder.inforTextView=(TextView)convertView.findViewById(R.id.point_name_zone_info);

                    convertView.setTag(holder);
                }else {

                    holder=(ItemViewHolder)convertView.getTag();
                }

                InspectionTaskInforDetailAdapteModel model=mData.get(position);
                holder.inforTextView.setText(model.inforStr);
                holder.titleTextView.setText(model.titleStr);

                return  convertView;
            }


        }


        // Reached only for a type other than the two above, which getItemViewType does not return.
        return  convertView;
    }

    private class ItemViewHolder{

        TextView titleTextView;
        TextView inforTextView;
    }

    private class ButtonViewHolder{

        Button functionButton;

    }

    @Override
    public void onClick(View v) {


        // Ignores the clicked view and always passes null.
        mTaskInterface.startTask(null);
    }
}
