/*
 * Binds a list of AddDeviceMarkBean rows to a one-text item layout; each bind copies only the
 * bean's title field into tv_title and sets nothing else on the row.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.AddDeviceMarkBean;

public class AddDeviceMarkAdapter extends BaseQuickAdapter<AddDeviceMarkBean,BaseViewHolder> {
    public AddDeviceMarkAdapter(List<AddDeviceMarkBean> data) {
        super(R.layout.item_device_mark_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDeviceMarkBean item) {

        helper.setText(R.id.tv_title,item.title);

    }
}
