/*
 * Shows monitoring items from a real-time result in item_real_time_layout, with the title as text
 * and a cover image fetched from its URL with Glide.
 */
package neat.com.lotapp.refactor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.RealTimeBean;

public class RealTimeAdapter extends BaseQuickAdapter<RealTimeBean.ResultBean.MonitoringItemsBean, BaseViewHolder> {

    /**
     * Used only for Glide.with, which ties each image request to this context's lifecycle.
     */
    private final Context context;

    public RealTimeAdapter(Context context, List<RealTimeBean.ResultBean.MonitoringItemsBean> data) {
        super(R.layout.item_real_time_layout,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RealTimeBean.ResultBean.MonitoringItemsBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_title,item.getTitle());
            // Loading into the same ImageView on rebind cancels the previous request, so a
            // recycled row does not end up with an older cover.
            Glide.with(context).load(item.getCoverImgUrl()).into(ivCover);
    }
}
