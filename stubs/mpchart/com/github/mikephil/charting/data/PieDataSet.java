// Stand-in for MPAndroidChart 3.1.0 (not served): pie slices with gap, highlight shift and value placement.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace, mSelectionShift = 18f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    /**
     * Clamped to 0–20 as in MPAndroidChart, but kept in dp; the library stores pixels.
     */
    public void setSliceSpace(float dp) { mSliceSpace = Math.max(0f, Math.min(20f, dp)); }
    public float getSliceSpace() { return mSliceSpace; }
    public void setSelectionShift(float dp) { mSelectionShift = dp; }
    public float getSelectionShift() { return mSelectionShift; }
    public void setYValuePosition(ValuePosition p) { mYValuePosition = p; }
    public ValuePosition getYValuePosition() { return mYValuePosition; }
}
