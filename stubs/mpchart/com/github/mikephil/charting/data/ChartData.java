// Stand-in for MPAndroidChart 3.1.0 (not served): the data sets of a chart, their value range, and value-text settings
// applied to every set.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    protected ChartData(List<T> sets) { mDataSets = sets == null ? new ArrayList<>() : sets; }

    public List<T> getDataSets() { return mDataSets; }

    public int getEntryCount() {
        int n = 0;
        for (T s : mDataSets) n += s.getEntryCount();
        return n;
    }

    public int getMaxEntryCount() {
        int n = 0;
        for (T s : mDataSets) n = Math.max(n, s.getEntryCount());
        return n;
    }

    /** {xMin, xMax, yMin, yMax} over all entries. */
    public float[] getBounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (T s : mDataSets) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                b[0] = Math.min(b[0], e.getX()); b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY()); b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }

    public void setValueTextSize(float dp) { for (T s : mDataSets) s.setValueTextSize(dp); }
    public void setValueTextColor(int color) { for (T s : mDataSets) s.setValueTextColor(color); }
    public void setValueTypeface(Typeface tf) { for (T s : mDataSets) s.setValueTypeface(tf); }
    public void setDrawValues(boolean enabled) { for (T s : mDataSets) s.setDrawValues(enabled); }
    /**
     * A null formatter is passed on to every set here; MPAndroidChart ignores null.
     */
    public void setValueFormatter(ValueFormatter f) { for (T s : mDataSets) s.setValueFormatter(f); }
}
