/*
 * Shows WorkBean entries as name-and-icon rows of item_work_layout on a draggable base adapter.
 */
package neat.com.lotapp.refactor.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.WorkBean;

public class WorkAdapter extends BaseItemDraggableAdapter<WorkBean, BaseViewHolder> {
    public WorkAdapter(List<WorkBean> data) {
        super(R.layout.item_work_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        // A null item is skipped, which leaves the recycled holder's previous text and icon in
        // place.
        if(item != null){
            helper.setText(R.id.tv_item_name,item.name);
            // A value of -1 selects the default icon_fun_manage; any other value is used as a
            // drawable resource id.
            if(item.icon == -1){
                helper.setImageResource(R.id.iv_fun,R.mipmap.icon_fun_manage);
            }else{
                helper.setImageResource(R.id.iv_fun,item.icon);
            }
        }
    }
}
