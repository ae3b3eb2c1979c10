/*
 * Binds device list entries to cards that show name, code, address, communication type, a
 * horizontal strip of status tags and a type icon. Each bind creates a new
 * NewDeviceListStatusAdapter over the entry's status list and attaches it to the card's nested
 * RecyclerView.
 */
package neat.com.lotapp.adaptes;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.NewDeviceListBean;

public class NewDeviceListAdapter extends BaseQuickAdapter<NewDeviceListBean.ResultBean.DataBean, BaseViewHolder> {
    private final Context context;

    public NewDeviceListAdapter(Context context, List<NewDeviceListBean.ResultBean.DataBean> dataList) {
        super(R.layout.item_new_device_list_layout, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeviceListBean.ResultBean.DataBean item) {
        // A null entry leaves the card unbound.
        if (item != null) {
            helper.setText(R.id.tv_device_name, item.getName());
            helper.setText(R.id.tv_device_code, "设备编码：" + item.getCode());
            String address;
            address = "安装位置：" + item.getAddress();
            helper.setText(R.id.tv_device_address, address);
            // Only communication types 5 and 7 set a label, to Lora and 433. Any other value
            // leaves the text view unchanged.
            if (item.getCommunicationType() == 5) {
                helper.setText(R.id.tv_communicationType, "通讯方式：Lora");
            } else if (item.getCommunicationType() == 7) {
                helper.setText(R.id.tv_communicationType, "通讯方式：433");
            }
            List<NewDeviceListBean.ResultBean.DataBean.StatusBean> status = item.getStatus();
            RecyclerView rvStatus = helper.getView(R.id.rv_status);
            // The layout manager and status adapter are replaced on every bind, so a reused card
            // always shows the current entry's statuses.
            rvStatus.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            NewDeviceListStatusAdapter statusAdapter = new NewDeviceListStatusAdapter(status);
            rvStatus.setAdapter(statusAdapter);
            ImageView ivImage = helper.getView(R.id.iv_image);
            int deviceType = item.getDeviceType();
            // 按设备类型显示图标
            switch (deviceType) {
                case 23:
                    Glide.with(context).load(R.mipmap.ganyan).into(ivImage);
                    break;
                case 61:
                    Glide.with(context).load(R.mipmap.shoubao).into(ivImage);
                    break;
                case 72:
                    Glide.with(context).load(R.mipmap.shuru).into(ivImage);
                    break;
                case 74:
                    Glide.with(context).load(R.mipmap.shurushuchu).into(ivImage);
                    break;
                case 75:
                    Glide.with(context).load(R.mipmap.zhongji).into(ivImage);
                    break;
                case 82:
                    Glide.with(context).load(R.mipmap.shengguang).into(ivImage);
                    break;
                case 102:
                    Glide.with(context).load(R.mipmap.icon_8135).into(ivImage);
                    break;
                case 31:
                    Glide.with(context).load(R.mipmap.ganwen).into(ivImage);
                    break;
            }
        }

    }
}
