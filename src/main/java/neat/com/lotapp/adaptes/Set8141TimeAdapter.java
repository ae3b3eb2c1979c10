/*
 * Lists the shield time windows of a device configuration, each with begin and end times, an
 * enable switch, and delete and time-pick controls. Taps on those controls reach the host through
 * the quick adapter's child click callback. Switch toggles go to the OnItemCheckedChangeListener
 * set through setOnItemCheckedChangeListener.
 */
package neat.com.lotapp.adaptes;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.NBDeviceConfigBean;

public class Set8141TimeAdapter extends BaseQuickAdapter<NBDeviceConfigBean.ResultBean.ShieldContentBean, BaseViewHolder> {

    private OnItemCheckedChangeListener mOnCheckedChangeListener;

    public Set8141TimeAdapter(List<NBDeviceConfigBean.ResultBean.ShieldContentBean> data) {
        super(R.layout.item_set_8141_time_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NBDeviceConfigBean.ResultBean.ShieldContentBean item) {
        if (item != null) {
            helper.setText(R.id.tv_start_time_item, item.getBeginTime());
            helper.setText(R.id.tv_end_time_item, item.getEndTime());
            SwitchButton switchButton = helper.getView(R.id.sb_shield_item);
            // The switch starts from the entry's stored enabled state.
            switchButton.setChecked(item.isEnabledStatus());
            helper.addOnClickListener(R.id.tv_del_item);
            helper.addOnClickListener(R.id.iv_end_item);
            helper.addOnClickListener(R.id.iv_begin_item);
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read from the holder when the switch changes rather than
                    // captured at bind time, so it stays correct after rows move.
                    mOnCheckedChangeListener.onItemCheckedChanged(helper.getAdapterPosition(), isChecked);
                }
            });
        }
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.mOnCheckedChangeListener = onItemCheckedChangeListener;
    }

    /**
     * Receives the row position and its new checked state.
     */
    public interface OnItemCheckedChangeListener {
        void onItemCheckedChanged(int position,boolean isChecked);
    }
}
