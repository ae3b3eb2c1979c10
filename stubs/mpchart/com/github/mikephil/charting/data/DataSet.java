// Stand-in for MPAndroidChart 3.1.0 (not served): entries, label, colours and value-text settings of a data set.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    private boolean mDrawValues = true;
    private ValueFormatter mFormatter = new ValueFormatter() { };
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private Typeface mValueTypeface;

    public DataSet(List<T> entries, String label) { mEntries = entries == null ? new ArrayList<>() : entries; mLabel = label; }

    @Override public String getLabel() { return mLabel; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    public void setColor(int color) { mColors = new ArrayList<>(List.of(color)); }
    /**
     * A null or empty list is ignored here and the old colours stay, while the library stores
     * whatever list it is given.
     */
    public void setColors(List<Integer> colors) { if (colors != null && !colors.isEmpty()) mColors = colors; }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setValueFormatter(ValueFormatter f) { if (f != null) mFormatter = f; }
    @Override public ValueFormatter getValueFormatter() { return mFormatter; }
    @Override public void setValueTextSize(float dp) { mValueTextSize = dp; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
}
