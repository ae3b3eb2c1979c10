/*
 * Binds AddListTypeBean.ResultBean entries to a one-text item layout; each bind writes only the
 * entry's getName() value into tv_content, with no click handling or other state.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.AddListTypeBean;

public class AddListTypeAdapter extends BaseQuickAdapter<AddListTypeBean.ResultBean,BaseViewHolder> {
    public AddListTypeAdapter(List<AddListTypeBean.ResultBean> data) {
        super(R.layout.item_add_list_type_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddListTypeBean.ResultBean item) {

        helper.setText(R.id.tv_content,item.getName());
    }
}
