/*
 * Binds each YesterDayDeviceStatusBean to one row of item_yesterday_device_status_layout. Name,
 * abnormal count and percentage text are copied as they are. convert then works out how far the
 * abnormal count moved from lastAbnormalNum and shows that change as a percentage, with a red down
 * icon for a drop or a green up icon otherwise. The Context is kept only to read colour resources.
 */
package neat.com.lotapp.refactor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.YesterDayDeviceStatusBean;

/**
 * 昨日设备状态
 *
 */

public class YesterDayDeviceStatusAdapter extends BaseQuickAdapter<YesterDayDeviceStatusBean, BaseViewHolder> {

    private final Context context;

    public YesterDayDeviceStatusAdapter(Context context, List<YesterDayDeviceStatusBean> data) {
        super(R.layout.item_yesterday_device_status_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YesterDayDeviceStatusBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Appending "" turns the int into text, so the CharSequence overload of setText is used
        // rather than one taking an int.
        helper.setText(R.id.tv_abnormal_num, item.getAbnormalNum()+"");
        helper.setText(R.id.tv_percentage,item.getPercentage());

        DecimalFormat df = new DecimalFormat("0.00");
        // Example: abnormalNum 3 and lastAbnormalNum 4 give differStatus -1 and a percentage of 1
        // / 4 * 100 = 25.0, shown as "25.00%" in red with the down icon.
        int differStatus = item.getAbnormalNum() - item.getLastAbnormalNum();
        // The divisor is cast to float, so a zero lastAbnormalNum gives an infinite or NaN float
        // instead of an ArithmeticException, and the check below keeps that value off screen.
        float percentage = Math.abs(differStatus) / (float) (item.getLastAbnormalNum()) * 100;
        if (item.getLastAbnormalNum() == 0) {
            helper.setText(R.id.tv_last, "--%");
        } else {
            helper.setText(R.id.tv_last,
                    df.format(percentage).equals("NaN") ? 0+"%" : df.format(percentage) + "%");
        }
        // A difference of zero falls into the else branch and is drawn green with the up icon.
        if (differStatus < 0) {
            helper.setTextColor(R.id.tv_last,
                    context.getResources().getColor(R.color.color_red_refactor));
            helper.setImageResource(R.id.iv_last, R.mipmap.icon_down_r);
        } else {
            helper.setTextColor(R.id.tv_last,
                    context.getResources().getColor(R.color.color_green_refactor));
            helper.setImageResource(R.id.iv_last, R.mipmap.icon_up_r);
        }
    }
}
