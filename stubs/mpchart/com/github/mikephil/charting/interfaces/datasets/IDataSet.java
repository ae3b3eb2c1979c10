// Stand-in for MPAndroidChart 3.1.0 (not served): what the charts read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    int getColor();
    int getColor(int index);
    void setDrawValues(boolean enabled);
    boolean isDrawValuesEnabled();
    void setValueFormatter(ValueFormatter f);
    ValueFormatter getValueFormatter();
    void setValueTextSize(float dp);
    float getValueTextSize();
    void setValueTextColor(int color);
    int getValueTextColor();
    void setValueTypeface(Typeface tf);
    Typeface getValueTypeface();
}
