/*
 * Lists the points of an inspection task, each row showing the point name, finish time and
 * address, with detail, location and scan buttons. getView sets the finished marker and the scan
 * button from PointBean.isFinished, and stores the row position in each button's tag. The adapter
 * listens to all three buttons: onClick switches on the button id, fetches the PointBean at the
 * tagged position and passes it to the matching method of the InspectionTaskPointInterface.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.InspectionTaskPointInterface;

public class InspectionTaskInforAdapte extends BaseAdapter implements View.OnClickListener{

    private List<PointBean> mDataList;
    private Context mContext;

    private InspectionTaskPointInterface  mTaskPointInterface;

    public InspectionTaskInforAdapte(List<PointBean> list,Context context,InspectionTaskPointInterface pointInterface){
        mDataList=list;
        mContext=context;
        mTaskPointInterface=pointInterface;

    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_task_info,parent,false);
            holder=new ViewHolder();
            holder.finishIconImageView=(ImageView)convertView.findViewById(R.id.finish_state_image_view);
            holder.pointNameTextView=(TextView)convertView.findViewById(R.id.point_name_text_view);
            holder.finishTimeTextView=(TextView)convertView.findViewById(R.id.time_text_view);
            holder.pointAddressTextView=(TextView)convertView.findViewById(R.id.address_text_view);
            holder.detailBtn=(Button)convertView.findViewById(R.id.detailBtn);

            holder.locationBtn=(Button)convertView.findViewById(R.id.localBtn);
            holder.scanBtn=(Button)convertView.findViewById(R.id.scanBtn);


            convertView.setTag(holder);

        }else {

            holder=(ViewHolder)convertView.getTag();
        }

        PointBean model=mDataList.get(position);
        // Finished points show the marker and lose the scan listener, so tapping scan does
        // nothing. Unfinished points get the blue background and the listener back. Both branches
        // set every property, because a recycled row may come from a point in the other state.
        if (model.isFinished){

            holder.finishIconImageView.setVisibility(View.VISIBLE);
            holder.scanBtn.setBackgroundResource(R.mipmap.btn_bg_enable);
            holder.scanBtn.setOnClickListener(null);
            convertView.requestLayout();
        }else {

            // INVISIBLE, unlike GONE, keeps the marker's space, so the row layout does not shift
            // between the two states.
            holder.finishIconImageView.setVisibility(View.INVISIBLE);
            holder.scanBtn.setBackgroundResource(R.mipmap.btn_bg_blue);
            holder.scanBtn.setOnClickListener(this);
            convertView.requestLayout();
        }

        holder.pointNameTextView.setText(model.pointName);
        holder.finishTimeTextView.setText(model.finishTime);
        holder.pointAddressTextView.setText("详细地址: "+model.address);
        holder.detailBtn.setOnClickListener(this);

        holder.locationBtn.setOnClickListener(this);

        // Positions are stored, not beans, so onClick reads mDataList at click time. The list must
        // still hold that point at the same index when the button is pressed.
        holder.detailBtn.setTag(position);
        holder.locationBtn.setTag(position);
        holder.scanBtn.setTag(position);

        // 调整左边图片大小
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.xq);
        // setCompoundDrawables draws a drawable only within its own bounds, so the bounds are
        // fixed to 50 by 50 pixels before it is attached.
        drawable.setBounds(0, 0, 50, 50);
        holder.detailBtn.setCompoundDrawables(drawable,null,null,null);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.detailBtn:

                // The tag is an Integer, which the cast unboxes.
                mTaskPointInterface.jumpToDetail(mDataList.get((int)v.getTag()));
                break;

            case R.id.localBtn:

                mTaskPointInterface.localPoint(mDataList.get((int)v.getTag()));
                break;
            case R.id.scanBtn:

                mTaskPointInterface.startPointCheck(mDataList.get((int)v.getTag()));
                break;

        }
    }

    private class  ViewHolder{

        ImageView finishIconImageView;
        TextView pointNameTextView;
        TextView finishTimeTextView;
        TextView pointAddressTextView;

        Button  detailBtn;
        Button  locationBtn;
        Button  scanBtn;
    }
}
