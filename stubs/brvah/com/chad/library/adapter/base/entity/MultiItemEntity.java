/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item of a multi-type list;
 * its type picks the row layout.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
