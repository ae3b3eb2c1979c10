/*
 * Stand-in for the SmartRefreshHeader 1.1.x WaterDropHeader (not served): a pull-down header; this one is the
 * served 2.x classic header (arrow, spinner and status text) rather than a water drop.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;

public class WaterDropHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    /**
     * Only a Context constructor is given, so unlike the library's header this one can't be
     * inflated from layout XML.
     */
    public WaterDropHeader(Context context) {
        super(context);
    }
}
