/*
 * Lists work entries by name only, on a draggable base adapter so the rows can be reordered when
 * dragging is enabled on it.
 */
package neat.com.lotapp.refactor.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.WorkBean;

public class EditBottomHomeCardAdapter extends BaseItemDraggableAdapter<WorkBean, BaseViewHolder> {
    public EditBottomHomeCardAdapter(List<WorkBean> data) {
        super(R.layout.item_edit_card_layout,data);

    }
    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        helper.setText(R.id.tv_name,item.name);
    }
}
