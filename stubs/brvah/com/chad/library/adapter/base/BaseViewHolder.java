/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the row holder of the app's lists.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
