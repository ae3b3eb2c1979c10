/*
 * Binds each AnalogBean to an item_analog row, showing its name and its value with the unit
 * appended.
 */
package neat.com.lotapp.refactor.bt;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;

/**
 * 模拟量格子：名称，数值与单位
 */
public class AnalogAdapter extends BaseQuickAdapter<AnalogBean, BaseViewHolder> {

    public AnalogAdapter(Context context, List<AnalogBean> data) {
        super(R.layout.item_analog, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnalogBean item) {
        holder.setText(R.id.tv_key, item.key);
        // A value of 12 with unit V shows "12V". A null unit adds nothing, so the row shows just
        // "12".
        holder.setText(R.id.tv_value, item.value + (item.unit == null ? "" : item.unit));
    }
}
