/*
 * Lists the FireEventBean entries of a TodayEventRecordBean result, one row each, showing their
 * time, content and location strings as received, with no formatting or click handling.
 */
package neat.com.lotapp.refactor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.TodayEventRecordBean;

public class TodayEvenLogAdapter extends BaseQuickAdapter<TodayEventRecordBean.ResultBean.FireEventBean, BaseViewHolder> {
    public TodayEvenLogAdapter(List<TodayEventRecordBean.ResultBean.FireEventBean> data) {
        super(R.layout.item_today_even_log_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TodayEventRecordBean.ResultBean.FireEventBean item) {
        // Each field is set on every bind, so recycled rows never keep text from an earlier event.
        helper.setText(R.id.tv_time,item.getTime());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_location,item.getLocation());
    }
}
