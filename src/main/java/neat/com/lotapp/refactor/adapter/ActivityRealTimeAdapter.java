/*
 * Binds each monitoring item of a real-time result into real_time_layout, setting its title text
 * and loading its cover image from a URL into the row's image view through Glide.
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

public class ActivityRealTimeAdapter extends BaseQuickAdapter<RealTimeBean.ResultBean.MonitoringItemsBean, BaseViewHolder> {

    /**
     * Passed to Glide.with, so image requests follow the lifecycle of the screen that built the
     * adapter.
     */
    private final Context context;

    public ActivityRealTimeAdapter(Context context, List<RealTimeBean.ResultBean.MonitoringItemsBean> data) {
        super(R.layout.real_time_layout,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RealTimeBean.ResultBean.MonitoringItemsBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_title,item.getTitle());
        // Loading into the same ImageView on rebind replaces its earlier request.
        Glide.with(context).load(item.getCoverImgUrl()).into(ivCover);
    }
}
