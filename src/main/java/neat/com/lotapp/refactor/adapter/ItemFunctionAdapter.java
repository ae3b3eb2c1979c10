/*
 * Binds one function entry in the grid that AllFunctionAdapter nests inside each group. It sets
 * the entry's name and main icon, plus a status badge whose image depends on isTop and whose
 * visibility follows isShowMark.
 */
package neat.com.lotapp.refactor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.ItemFunctionBean;

class ItemFunctionAdapter extends BaseQuickAdapter<ItemFunctionBean, BaseViewHolder> {

    public ItemFunctionAdapter(List<ItemFunctionBean> data) {
        super(R.layout.item_function_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemFunctionBean item) {
        helper.setText(R.id.tv_item_name,item.title);
        // The badge and the whole cell are both registered as child click targets, and
        // AllFunctionAdapter tells them apart by view id.
        helper.addOnClickListener(R.id.rl_status);
        helper.addOnClickListener(R.id.rl_fun_root);

        ImageView ivStatus = helper.getView(R.id.iv_status);
        RelativeLayout rlStatus = helper.getView(R.id.rl_status);
        if(item.isTop){
            ivStatus.setImageResource(R.mipmap.fun_jian);
        }else{
            ivStatus.setImageResource(R.mipmap.func_add);
        }

        if(item.isShowMark){
            rlStatus.setVisibility(View.VISIBLE);
        }else{
            rlStatus.setVisibility(View.GONE);
        }

        // An icon of -1 falls back to icon_fun_manage; any other value is used directly as a
        // drawable resource id.
        if(item.icon == -1){
            helper.setImageResource(R.id.iv_function,R.mipmap.icon_fun_manage);
        }else{
            helper.setImageResource(R.id.iv_function,item.icon);
        }
    }
}
