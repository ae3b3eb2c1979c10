/*
 * Binds each sub-device entry into a quick-adapter row. The row shows a name, an address line, an
 * on/off badge whose text and background follow the switch status, and a horizontal nested list of
 * that entry's status items. Each bind builds a fresh SubDeviceStatusAdapter over the entry's own
 * status list, so a reused row never keeps the previous entry's statuses.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.SubListBean;

public class NewSubDeviceListAdapter extends BaseQuickAdapter<SubListBean.ResultBean.DataBean, BaseViewHolder> {
    private final Activity activity;
    /**
     * Overwritten on every bind with the current row's nested list, so it only refers to the most
     * recently bound row.
     */
    private RecyclerView rv_device_status;

    public NewSubDeviceListAdapter(Activity activity, List<SubListBean.ResultBean.DataBean> data) {
        super(R.layout.item_sub_device_layout, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubListBean.ResultBean.DataBean item) {
        // A null entry is skipped entirely, leaving a reused row with whatever it showed before.
        if(item !=null) {
            rv_device_status=helper.getView(R.id.rv_device_status);
            // The nested list scrolls horizontally and lays its items out left to right.
            rv_device_status.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
            List<SubListBean.ResultBean.DataBean.DeviceStatusBean> deviceStatusBeans=item.getDeviceStatus();
            SubDeviceStatusAdapter mSubDeviceStatusAdapter=new SubDeviceStatusAdapter(deviceStatusBeans);
            rv_device_status.setAdapter(mSubDeviceStatusAdapter);
            // Only switch status 1 gives the green on badge; any other value, including 0, falls
            // through to the gray off badge.
            if (item.getSwitchStatus() == 1) {
                helper.setText(R.id.tv_switch_status, "开");
                helper.setBackgroundRes(R.id.tv_switch_status, R.drawable.shape_green);
            } else {
                helper.setText(R.id.tv_switch_status, "关");
                helper.setBackgroundRes(R.id.tv_switch_status, R.drawable.shape_gray);
            }
            helper.setText(R.id.tv_device_name, item.getName());
            helper.setText(R.id.tv_address, "设备地址："+item.getCode());
        }

    }
}
