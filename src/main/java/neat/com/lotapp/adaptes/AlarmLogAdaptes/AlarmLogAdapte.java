/*
 * Binds alarm log entries to list rows and forwards taps on each row's buttons to an
 * AlarmLogHandlelisenter. getView fills a cached holder. Handled entries show their handling time
 * and content, while unhandled ones show their receive time, alarm content and a visible video
 * button. It then picks an icon by alarm type and a relative age label. Both buttons of every row
 * use this adapter as their click listener, and the row position stored in each button's tag lets
 * onClick find the entry and call handleAlarm or viewVideo.
 */
package neat.com.lotapp.adaptes.AlarmLogAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.alarmLogInterfaces.AlarmLogHandlelisenter;
import neat.com.lotapp.utils.LogUtil;

/*

    报警消息适配器

 */

public class AlarmLogAdapte extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private ArrayList<AlarmLogBean.AlarmItemBean> mDataSource;

    /**
     * Alarm type values compared with each entry's alarm_type to choose the row icon.
     */
    private String Fire = "fire";
    private String Fault = "fault";
    private String Alarm = "alarm";
    private String RealAlarm = "realfire";

    /**
     * Receives the entry behind a tapped button; onClick makes the call.
     */
    private AlarmLogHandlelisenter mListenter; //代理,处理报警

    public AlarmLogAdapte(ArrayList<AlarmLogBean.AlarmItemBean> dataSource, Context context, AlarmLogHandlelisenter listenter) {
        mContext = context;
        mDataSource = dataSource;
        mListenter = listenter;
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches a row's child views so reused rows skip the findViewById lookups.
     */
    public class ViewHolder {
        ImageView eventTypeImageView;
        TextView deviceNameTextView;
        TextView warningContentTextView;
        TextView happenDetailTimeTextView;
        TextView happenTimeTextView;
        TextView handleBtn;
        TextView videoBtn;
        TextView tv_address;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        // The first use of a row view inflates the layout and stores the holder as its tag; reused
        // views read it back.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_alarm_log_activity, viewGroup, false);
            holder = new ViewHolder();
            holder.eventTypeImageView = convertView.findViewById(R.id.event_type_icon_image_view);
            holder.deviceNameTextView = convertView.findViewById( R.id.event_name_text_view);
            holder.happenTimeTextView = convertView.findViewById(R.id.event_happen_time_text_view);
            holder.warningContentTextView = convertView.findViewById(R.id.warning_content_text_view); //报警内容
            holder.happenDetailTimeTextView = convertView.findViewById(R.id.event_happen_detail_time);
            holder.handleBtn = convertView.findViewById(R.id.handle_btn);
            holder.videoBtn = convertView.findViewById(R.id.video_btn);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //绑定下标
        holder.handleBtn.setTag(position);
        // Both buttons get the current position on every bind, because a reused row view may have
        // shown a different entry before.
        holder.videoBtn.setTag(position);

        AlarmLogBean.AlarmItemBean adapteModel = mDataSource.get(position);
        holder.tv_address.setText("安装位置:" + adapteModel.address);
        // Handled entries relabel the button to view the result and hide the video button.
        // Unhandled ones label it for handling and show the video button with this adapter as its
        // listener.
        if (adapteModel.isHandle) {

            holder.handleBtn.setText("查看结果");
            // 显示报警确认时间
            holder.happenDetailTimeTextView.setText("处理时间:" + adapteModel.alarm_handle_time);

            // 显示报警确认内容
            holder.warningContentTextView.setText("处理内容:" + adapteModel.alarm_infor);
            // 按钮处理
            holder.videoBtn.setVisibility(View.GONE);
        } else {

            // 未确认报警内容
            holder.handleBtn.setText("处理");
            holder.happenDetailTimeTextView.setText("接收时间:" + adapteModel.receiveTime);
            holder.warningContentTextView.setText("报警内容:" + adapteModel.alarm_infor);
            holder.videoBtn.setVisibility(View.VISIBLE);
            holder.videoBtn.setOnClickListener(this);
        }

        // An alarm_type that matches none of the four known values sets no icon here.
        if (adapteModel.alarm_type.equals(Fire)) {
            holder.eventTypeImageView.setImageResource(R.mipmap.fire);
        } else if (adapteModel.alarm_type.equals(Fault)) {
            holder.eventTypeImageView.setImageResource(R.mipmap.fault);
        } else if (adapteModel.alarm_type.equals(Alarm)) {
            holder.eventTypeImageView.setImageResource(R.mipmap.alarm);
        } else if (adapteModel.alarm_type.equals(RealAlarm)) {
            holder.eventTypeImageView.setImageResource(R.mipmap.realfire);
        }
        holder.handleBtn.setOnClickListener(this);

        //显示配置信息
        if (adapteModel.daysAgo != 0) {
            // The largest non-zero unit wins, checked as days, then hours, then minutes. With
            // daysAgo 0, hoursAgo 3 and minutesAgo 20 the label reads 3 hours ago; with all three
            // at 0 it reads just now.
            holder.happenTimeTextView.setText(adapteModel.daysAgo + "天前");
        } else if (adapteModel.hoursAgo != 0) {
            holder.happenTimeTextView.setText(adapteModel.hoursAgo + "小时前");
        } else if (adapteModel.minutesAgo != 0) {
            holder.happenTimeTextView.setText(adapteModel.minutesAgo + "分钟前");
        } else {
            holder.happenTimeTextView.setText("刚刚");
        }
        holder.deviceNameTextView.setText(adapteModel.alarm_device_name);


        return convertView;
    }

    /**
     * Tells the two buttons apart by view id and reads the row index from the tag set in getView.
     */
    @Override
    public void onClick(View view) {

        int tag = (int) view.getTag();
        if (view.getId() == R.id.handle_btn) {

            mListenter.handleAlarm(mDataSource.get(tag));
            LogUtil.d("当前选中的cell ====" + tag);

        } else if (view.getId() == R.id.video_btn) {

            mListenter.viewVideo(mDataSource.get(tag));
            LogUtil.d("查看视频 ====");


        }

    }

}
