// Stand-in for MPAndroidChart 3.1.0 (not served): one pie slice (value and label).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String mLabel;

    public PieEntry(float value, String label) { super(0f, value); mLabel = label; }

    public String getLabel() { return mLabel; }
}
