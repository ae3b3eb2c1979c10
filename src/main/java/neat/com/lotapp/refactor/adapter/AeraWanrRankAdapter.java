/*
 * Renders an area warning ranking in which the row's position, not any bean field, decides the
 * rank shown. The first three rows show a medal image and hide the number, and every later row
 * hides the image and shows its one-based rank as text.
 */
package neat.com.lotapp.refactor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.AreaWarnRankBean;

class AeraWanrRankAdapter extends BaseQuickAdapter<AreaWarnRankBean, BaseViewHolder> {

    public AeraWanrRankAdapter(List<AreaWarnRankBean> data) {
        super(R.layout.item_area_warn_ranking_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaWarnRankBean item) {
        ImageView ivRanking = helper.getView(R.id.iv_ranking);
        TextView tvRanking = helper.getView(R.id.tv_ranking);
        // Both views get an explicit visibility on every branch because holders are recycled, so a
        // reused holder from a top-three row would otherwise keep its image visible.
        if(helper.getAbsoluteAdapterPosition() == 0){
            ivRanking.setVisibility(View.VISIBLE);
            ivRanking.setImageResource(R.mipmap.icon_hidden_unit_1);
            tvRanking.setVisibility(View.GONE);
        }else if(helper.getAbsoluteAdapterPosition() == 1){
            ivRanking.setVisibility(View.VISIBLE);
            ivRanking.setImageResource(R.mipmap.icon_hidden_unit_2);
            tvRanking.setVisibility(View.GONE);
        } else if(helper.getAbsoluteAdapterPosition() == 2){
            ivRanking.setVisibility(View.VISIBLE);
            ivRanking.setImageResource(R.mipmap.icon_hidden_unit_3);
            tvRanking.setVisibility(View.GONE);
        }else{
            ivRanking.setVisibility(View.GONE);
            tvRanking.setVisibility(View.VISIBLE);
            // Position 3 becomes "4", and position 9 becomes "10".
            tvRanking.setText((helper.getAbsoluteAdapterPosition()+1) + "");
        }
    }
}
