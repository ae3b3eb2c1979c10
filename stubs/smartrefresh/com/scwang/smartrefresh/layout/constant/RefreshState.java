/*
 * Stand-in for SmartRefreshLayout 1.1.x (not served): the states the app compares getState() with, taken
 * from the served 2.x kernel (getState() returns the kernel's enum).
 */
package com.scwang.smartrefresh.layout.constant;

public final class RefreshState {
    /**
     * This holder has one constant of the 2.x enum type, unlike the library's RefreshState, which
     * is itself an enum of every state.
     */
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Refreshing =
            com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;

    private RefreshState() {
    }
}
