/*
 * Ranks HiddenUnitRankBean rows purely by their absolute adapter position, and the bean itself is
 * not read here. Rows 0 to 2 show the icon_hidden_unit_1 to icon_hidden_unit_3 images with the
 * text hidden, and every later row hides the image and shows its one-based rank.
 */
package neat.com.lotapp.refactor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.HiddenUnitRankBean;

class HiddenUnitRankAdapter extends BaseQuickAdapter<HiddenUnitRankBean, BaseViewHolder> {

    public HiddenUnitRankAdapter(List<HiddenUnitRankBean> data) {
        super(R.layout.item_hidden_unit_ranking_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HiddenUnitRankBean item) {
        ImageView ivRanking = helper.getView(R.id.iv_ranking);
        TextView tvRanking = helper.getView(R.id.tv_ranking);
        // Every branch sets the visibility of both views, since a recycled holder may still carry
        // the state of a row from another branch.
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
            // Adding 1 turns the zero-based position into the displayed rank, so position 4 reads
            // "5".
            tvRanking.setText((helper.getAbsoluteAdapterPosition()+1) + "");
        }
    }
}
