// Stand-in for MPAndroidChart 3.1.0 (not served): turns values into the label texts the charts draw; override what you need.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /**
     * This gives 1,234.6 for 1234.56, while the library returns String.valueOf(value).
     */
    public String getFormattedValue(float value) { return new DecimalFormat("###,###,##0.#").format(value); }
    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
    public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }
    public String getPieLabel(float value, PieEntry pieEntry) { return getFormattedValue(value); }
}
