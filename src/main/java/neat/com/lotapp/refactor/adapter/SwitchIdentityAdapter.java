/*
 * Binds each SwitchIdentityBean to one row of item_switch_identity_layout, showing only its
 * identity name. No child click targets are registered here, so row taps go through the base
 * adapter's item click listener.
 */
package neat.com.lotapp.refactor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.SwitchIdentityBean;

public class SwitchIdentityAdapter extends BaseQuickAdapter<SwitchIdentityBean, BaseViewHolder> {

    public SwitchIdentityAdapter(List<SwitchIdentityBean> data) {
        super(R.layout.item_switch_identity_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchIdentityBean item) {

        helper.setText(R.id.tv_identity,item.getIdentityName());
    }
}
