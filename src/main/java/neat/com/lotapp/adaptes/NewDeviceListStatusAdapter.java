/*
 * Renders each status of a device as a labelled tag in the horizontal strip that
 * NewDeviceListAdapter, in the same package, builds for every card.
 */
package neat.com.lotapp.adaptes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.NewDeviceListBean;

class NewDeviceListStatusAdapter extends BaseQuickAdapter<NewDeviceListBean.ResultBean.DataBean.StatusBean, BaseViewHolder> {

    public NewDeviceListStatusAdapter(List<NewDeviceListBean.ResultBean.DataBean.StatusBean> data) {
        super(R.layout.item_new_device_status_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeviceListBean.ResultBean.DataBean.StatusBean item) {
        if (item != null) {
            helper.setText(R.id.tv_status, item.getStatusName());
            // Status type 1000 gets its own background shape. Every other type, including unknown
            // ones, shares the second shape.
            if (item.getStatusType() == 1000) {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_6);
            } else {
                //其他
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_device_status_2);
            }
        }

    }
}
