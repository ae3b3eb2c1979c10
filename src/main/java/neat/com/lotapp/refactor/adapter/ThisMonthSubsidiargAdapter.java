/*
 * Renders per-entry counts of projects, devices and events from an analysis result, each compared
 * with a matching last value. For each metric, current minus last picks the colour and arrow: red
 * and down when negative, green and up otherwise. The absolute difference divided by the last
 * value gives the percentage text.
 */
package neat.com.lotapp.refactor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.LastOperationBean;

public class ThisMonthSubsidiargAdapter extends BaseQuickAdapter<LastOperationBean.ResultBean.AnalysisResultListBean, BaseViewHolder> {

    /**
     * Used only to resolve colour resources for the trend text.
     */
    private final Context context;

    public ThisMonthSubsidiargAdapter(Context context, List<LastOperationBean.ResultBean.AnalysisResultListBean> data) {
        super(R.layout.item_month_subsidiarg_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LastOperationBean.ResultBean.AnalysisResultListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_projectNum,""+item.getProjectNum());
        helper.setText(R.id.tv_deviceNum,""+item.getDeviceNum());
        helper.setText(R.id.tv_eventNum,""+item.getEventNum());


        // A positive balance means the count grew against its last value; for example, 12 projects
        // now against 10 before gives 2.
        int projectBalance = item.getProjectNum() - item.getLastProjectNum();
        int deviceBalance = item.getDeviceNum() - item.getLastDeviceNum();
        int eventBalance = item.getEventNum() - item.getLastEventNum();

        // Zero counts as growth, so an unchanged metric shows green with the up arrow.
        if(projectBalance < 0){
            helper.setTextColor(R.id.tv_last_project,context.getResources().getColor(R.color.color_red_refactor));
            helper.setImageResource(R.id.iv_last_project,R.mipmap.icon_down_r);
        }else{
            helper.setTextColor(R.id.tv_last_project,context.getResources().getColor(R.color.color_green_refactor));
            helper.setImageResource(R.id.iv_last_project,R.mipmap.icon_up_r);
        }

        if(deviceBalance < 0){
            helper.setTextColor(R.id.tv_last_device,context.getResources().getColor(R.color.color_red_refactor));
            helper.setImageResource(R.id.iv_last_device,R.mipmap.icon_down_r);
        }else{
            helper.setTextColor(R.id.tv_last_device,context.getResources().getColor(R.color.color_green_refactor));
            helper.setImageResource(R.id.iv_last_device,R.mipmap.icon_up_r);
        }

        if(eventBalance < 0){
            helper.setTextColor(R.id.tv_last_event,context.getResources().getColor(R.color.color_red_refactor));
            helper.setImageResource(R.id.iv_last_event,R.mipmap.icon_down_r);
        }else{
            helper.setTextColor(R.id.tv_last_event,context.getResources().getColor(R.color.color_green_refactor));
            helper.setImageResource(R.id.iv_last_event,R.mipmap.icon_up_r);
        }

        // Uses two fixed decimals, so a ratio of 20 prints as "20.00".
        DecimalFormat df = new DecimalFormat("0.00");

        // A last value of 0 shows "--%" instead of dividing, because float division by zero would
        // yield infinity or NaN.
        if(item.getLastProjectNum() == 0){
            helper.setText(R.id.tv_last_project,"--%");
        }else{
            // The sign is dropped, so a fall shows the same figure as a rise and only the colour
            // and arrow tell them apart. For example, 8 against 10 gives abs(-2)/10*100 = 20.0,
            // shown as "20.00%" in red.
            double projectRatio = (float)Math.abs(projectBalance) /item.getLastProjectNum() * 100;
            // A "NaN" format result is replaced by "0%".
            helper.setText(R.id.tv_last_project,df.format(projectRatio).equals("NaN") ? "0" + "%" : df.format(projectRatio)  + "%");
        }
        if(item.getLastDeviceNum() == 0){
            helper.setText(R.id.tv_last_device,"--%");
        }else{
            double deviceRatio = (float)Math.abs(deviceBalance) /item.getLastDeviceNum() * 100;
            helper.setText(R.id.tv_last_device,df.format(deviceRatio).equals("NaN") ? "0" + "%" : df.format(deviceRatio)  + "%");
        }

        if(item.getLastEventNum() == 0){
            helper.setText(R.id.tv_last_event,"--%");
        }else{
            double eventRatio = (float)Math.abs(eventBalance) /item.getLastEventNum() * 100;
            helper.setText(R.id.tv_last_event,df.format(eventRatio).equals("NaN") ? "0" + "%" : df.format(eventRatio)  + "%");
        }
    }
}
