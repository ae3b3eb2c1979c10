/*
 * Shows function groups, each with a title and a nested five-column grid of entries built from the
 * group's itemList by ItemFunctionAdapter. Child clicks inside the grid are forwarded through
 * OnItemStatusClickListener with the tapped entry and the outer group's position, so a caller can
 * tell both which group and which entry were hit.
 */
package neat.com.lotapp.refactor.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.AllFunctionBean;
import neat.com.lotapp.refactor.bean.ItemFunctionBean;

public class AllFunctionAdapter extends BaseQuickAdapter<AllFunctionBean, BaseViewHolder> {

    private final Context context;
    /**
     * Must be set before the user taps a grid entry, because the forwarding code calls it without
     * a null check.
     */
    private OnItemStatusClickListener onItemStatusClickListener;

    public AllFunctionAdapter(Context context, List<AllFunctionBean> data) {
        super(R.layout.item_all_function_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllFunctionBean item) {
        helper.setText(R.id.tv_title,item.title);
        RecyclerView rvFunction = helper.getView(R.id.rv_function);
        // A fresh layout manager and inner adapter are built on every bind, so a recycled holder
        // always shows the current group's list.
        GridLayoutManager layoutManager = new GridLayoutManager(context,5);
        rvFunction.setLayoutManager(layoutManager);
        ItemFunctionAdapter functionAdapter = new ItemFunctionAdapter(item.itemList);
        functionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // rl_status and rl_fun_root are the child ids that ItemFunctionAdapter registers
                // with addOnClickListener; taps on any other id are ignored.
                if(view.getId() == R.id.rl_status){
                    onItemStatusClickListener.onItemStatusClick(item.itemList.get(position),helper.getAbsoluteAdapterPosition());
                }else if(view.getId() == R.id.rl_fun_root){
                    onItemStatusClickListener.onItemRootClick(item.itemList.get(position),helper.getAbsoluteAdapterPosition());
                }
            }
        });
        rvFunction.setAdapter(functionAdapter);
    }

    public interface OnItemStatusClickListener{
        void onItemStatusClick(ItemFunctionBean bean,int position);
        void onItemRootClick(ItemFunctionBean bean,int position);
    }
    public void setOnItemStatusClickListener(OnItemStatusClickListener onItemStatusClickListener){
        this.onItemStatusClickListener = onItemStatusClickListener;
    }
}
