/*
 * Lists inspection tasks, showing each one's name, type, end time, a remaining-time hint and a
 * start button. getView fills recycled rows from TaskBean.TaskItemBean entries, and
 * getRemainingTime compares the end time with the current clock so the hint appears only when the
 * task ends within thirty minutes. The adapter itself listens to every start button: each row's
 * bean sits in its button's tag, and onClick hands that bean to the InstpectionTaskInterface.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.TaskBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.InstpectionTaskInterface;

public class InspectionTaskAdapte extends BaseAdapter implements View.OnClickListener{

    private Context mContext;
    private List<TaskBean.TaskItemBean> mList;
    private InstpectionTaskInterface mTaskInterface;

    public  InspectionTaskAdapte(Context context, List<TaskBean.TaskItemBean> list,InstpectionTaskInterface taskInterface){
        mContext=context;
        mList=list;
        mTaskInterface=taskInterface;

    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView==null){

            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_inspection_task,parent,false);
            holder=new ViewHolder();
            holder.task_name_text_view=(TextView)convertView.findViewById(R.id.task_name_text_view);
            holder.task_type_text_view=(TextView)convertView.findViewById(R.id.task_type_text_view);
            holder.task_end_time_text_view=(TextView)convertView.findViewById(R.id.task_end_time_text_view);
            holder.task_rem_time_text_view=(TextView)convertView.findViewById(R.id.task_rem_time_text_view);
            holder.task_start_button=(Button)convertView.findViewById(R.id.task_start_button);

            convertView.setTag(holder);
        }else {

            holder=(ViewHolder)convertView.getTag();

        }

        TaskBean.TaskItemBean model = mList.get(position);
        holder.task_name_text_view.setText(model.taskName);
        holder.task_type_text_view.setText("任务类型:"+model.frequenceName);
        holder.task_end_time_text_view.setText("结束时间:"+model.endTime);
        // An empty result means no hint. The text is cleared so a recycled row does not keep the
        // previous task's minutes.
        if (!getRemainingTime(model.endTime).equals("")){

            holder.task_rem_time_text_view.setText("还剩"+ getRemainingTime(model.endTime)+"分钟");

        }else {

            holder.task_rem_time_text_view.setText("");

        }

        // The tag is reset on every bind, so a recycled button always refers to the bean of the
        // row it currently shows.
        holder.task_start_button.setOnClickListener(this);
        holder.task_start_button.setTag(model);
        
        return convertView;
    }

    private  class ViewHolder{
        TextView task_name_text_view;
        TextView task_type_text_view;
        TextView task_end_time_text_view;
        TextView task_rem_time_text_view;
        Button task_start_button;

    }

    // 根据结束时间，获取距离结束时间剩余时间
    private String getRemainingTime(String endTime){
        // Returns the whole minutes left before endTime, as text, when fewer than thirty remain,
        // and an empty string otherwise. endTime must match yyyy-MM-dd HH:mm:ss and is read in the
        // device's default time zone. For example, 20 min 40 s ahead gives r = 1,240,000 ms and m
        // = 20, so "20". An end time 45 minutes ahead, or one already past, gives "". A string
        // that fails to parse prints the stack trace and also yields "".
        SimpleDateFormat sdf=  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        try {


            Date eDate   = new Date(System.currentTimeMillis()); // 毫秒数
            Date bDate   =  new Date(sdf.parse(endTime).getTime());  // 毫秒数
            long  r   =   bDate.getTime()   - eDate.getTime();

            if (r>0){

                // Integer division truncates, so 29 min 59 s left counts as 29.
                long  m=r/(60 * 1000);

                if (m<30){
                    return  String.valueOf(m);
                }else {

                    return "";
                }

            }else {
                return "";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }



        return "";

    }

    @Override
    public void onClick(View v) {

        // The tag holds the TaskItemBean that getView set.
        mTaskInterface.startTask((TaskBean.TaskItemBean)v.getTag());

    }
}
