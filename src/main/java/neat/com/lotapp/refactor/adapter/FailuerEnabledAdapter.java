/*
 * Renders one row per fault category: a colour swatch filled from the bean's color value, plus the
 * type title, count and percentage taken from the bean without formatting.
 */
package neat.com.lotapp.refactor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.FailuerEnabledBean;

public class FailuerEnabledAdapter extends BaseQuickAdapter<FailuerEnabledBean, BaseViewHolder> {
    public FailuerEnabledAdapter(List<FailuerEnabledBean> data) {
        super(R.layout.item_failuer_enabled_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FailuerEnabledBean item) {
        // color is used directly as a packed ARGB colour int, not as a resource id.
        helper.getView(R.id.view_enabled).setBackgroundColor(item.color);
        helper.setText(R.id.tv_fault_type,item.title);
        helper.setText(R.id.tv_fault_num,item.number);
        helper.setText(R.id.tv_fault_percentage,item.percentage);
    }
}
