/*
 * Binds each ItemDataBean to an item_bt_device row, showing its title, its code as text and its
 * first location description.
 */
package neat.com.lotapp.refactor.bt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;

/**
 * 0x05 应答中已启用的 485 设备：设备名称、地址码、安装位置
 */
public class BtDeciveAdapter extends BaseQuickAdapter<ItemDataBean, BaseViewHolder> {

    public BtDeciveAdapter(List<ItemDataBean> data) {
        super(R.layout.item_bt_device, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemDataBean item) {
        holder.setText(R.id.tv_device_name, item.title);
        // String.valueOf turns the code into text before it is shown.
        holder.setText(R.id.tv_device_code, String.valueOf(item.code));
        holder.setText(R.id.tv_location, item.locationDescription1);
    }
}
