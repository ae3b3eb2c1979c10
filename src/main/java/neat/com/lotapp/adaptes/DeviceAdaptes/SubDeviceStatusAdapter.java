/*
 * Binds device status entries to item_sub_device_status_layout through BaseQuickAdapter, which
 * inflates and recycles rows and calls convert once per visible item. Each row shows the entry's
 * title in tv_status and picks a background shape from the entry's flag.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.SubListBean;

public class SubDeviceStatusAdapter extends BaseQuickAdapter<SubListBean.ResultBean.DataBean.DeviceStatusBean, BaseViewHolder> {
    public SubDeviceStatusAdapter(
            List<SubListBean.ResultBean.DataBean.DeviceStatusBean> data) {
        // The library uses this layout id for every row and keeps the given list as its data.
        super(R.layout.item_sub_device_status_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubListBean.ResultBean.DataBean.DeviceStatusBean item) {
        // A null entry is skipped, so a recycled row keeps the text and background it last showed.
        if (item != null){
            helper.setText(R.id.tv_status, item.getTitle());
            // Flags 0 to 6 select shape_device_status_0 to _6. Any other value, for example 7 or
            // -1, falls through to shape_device_status_255.
            int flag = item.getFlag();
            if (flag == 0){
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_0);
            }else if (flag == 1){
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_1);
            }else if (flag == 2){
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_2);
            }else if (flag == 3){
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_3);
            }else if (flag == 4){
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_4);
            }else if (flag == 5){
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_5);
            }else if (flag == 6){
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_6);
            }else{
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_255);
            }
        }
    }
}
