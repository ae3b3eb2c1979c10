/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a RecyclerView adapter over a list
 * the caller owns. Rows are inflated from a layout id and bound through convert; item and child
 * clicks report the data position; an empty view replaces the rows while the data is empty; footer
 * views follow the rows; expandable items (IExpandable) insert and remove their sub-items.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    protected List<T> mData;
    private final int layoutResId;
    private RecyclerView recyclerView;
    private FrameLayout emptyLayout;
    private LinearLayout footerLayout;
    private OnItemClickListener itemClickListener;
    OnItemChildClickListener childClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    /** View type of a data row; multi-type adapters use the item's own type. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** Needs bindToRecyclerView first: the layout is inflated against the bound RecyclerView. */
    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, recyclerView);
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        if (emptyLayout == null) emptyLayout = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) footerLayout = new LinearLayout(footer.getContext());
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) return 1;
        return mData.size() + (footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return EMPTY_VIEW;
        return position < mData.size() ? getDefItemViewType(position) : FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW || viewType == FOOTER_VIEW) {
            View slot = viewType == EMPTY_VIEW ? emptyLayout : footerLayout;
            if (slot.getParent() != null) ((ViewGroup) slot.getParent()).removeView(slot);
            if (viewType == FOOTER_VIEW) {
                RecyclerView.LayoutManager lm = ((RecyclerView) parent).getLayoutManager();
                boolean horizontal = lm instanceof LinearLayoutManager
                        && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
                footerLayout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                footerLayout.setLayoutParams(horizontal
                        ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return (K) new BaseViewHolder(slot);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type != EMPTY_VIEW && type != FOOTER_VIEW) convert(holder, mData.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    /** Inserts the sub-items of the expandable item at position right after it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof IExpandable)) return 0;
        IExpandable<T> item = (IExpandable<T>) mData.get(position);
        if (item.isExpanded()) return 0;
        item.setExpanded(true);
        List<T> subItems = item.getSubItems();
        if (subItems == null || subItems.isEmpty()) return 0;
        mData.addAll(position + 1, subItems);
        notifyItemRangeInserted(position + 1, subItems.size());
        return subItems.size();
    }

    /** Removes the sub-items shown after the expanded item at position; returns how many. */
    @SuppressWarnings("unchecked")
    public int collapse(int position) {
        if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof IExpandable)) return 0;
        IExpandable<T> item = (IExpandable<T>) mData.get(position);
        if (!item.isExpanded()) return 0;
        item.setExpanded(false);
        List<T> subItems = item.getSubItems();
        // Only as many rows as there are direct sub-items are removed. A sub-item that is itself
        // expanded is not collapsed first, unlike the library, whose collapse also removes the
        // rows of expanded descendants. For example, if the first sub-item shows two children of
        // its own, those children are counted among the rows removed here.
        int count = subItems == null ? 0 : Math.min(subItems.size(), mData.size() - position - 1);
        if (count == 0) return 0;
        mData.subList(position + 1, position + 1 + count).clear();
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Expands every expandable item, from the last up, so earlier positions stay valid. */
    public void expandAll() {
        // Only one level is expanded. Sub-items inserted after i are never revisited, because the
        // loop only moves up, unlike the library, whose expandAll also expands the expandable
        // sub-items of each item it expands.
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
