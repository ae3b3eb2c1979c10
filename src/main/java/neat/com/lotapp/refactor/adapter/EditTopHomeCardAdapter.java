/*
 * Lists edit cards by name in the same row layout as EditBottomHomeCardAdapter, on a draggable
 * base adapter.
 */
package neat.com.lotapp.refactor.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.EditCardBean;

public class EditTopHomeCardAdapter extends BaseItemDraggableAdapter<EditCardBean, BaseViewHolder> {
    public EditTopHomeCardAdapter(List<EditCardBean> data) {
        super(R.layout.item_edit_card_layout,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EditCardBean item) {
        helper.setText(R.id.tv_name,item.getCardName());
        // Registers the sort icon as a child click target, so taps on it reach the adapter's
        // item-child-click listener.
        helper.addOnClickListener(R.id.iv_sort);
    }
}
