/*
 * Stand-in for SmartRefreshLayout 1.1.x (not served): the 1.x refresh-layout interface, laid over the served
 * 2.x kernel's one (finish*, setNoMoreData, setRefreshHeader/Footer, getState come from there); it adds the
 * setters that take the 1.x listeners.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
