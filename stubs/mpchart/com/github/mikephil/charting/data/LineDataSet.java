// Stand-in for MPAndroidChart 3.1.0 (not served): a line with its width, point circles and straight or cubic mode.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * The library's Mode also has STEPPED and HORIZONTAL_BEZIER.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private float mLineWidth = 2.5f, mCircleRadius = 8f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void setLineWidth(float dp) { mLineWidth = dp; }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setCircleRadius(float dp) { mCircleRadius = dp; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setCircleColor(int color) { mCircleColor = color; }
    @Override public int getCircleColor() { return mCircleColor; }
    public void setMode(Mode mode) { mMode = mode; }
    @Override public Mode getMode() { return mMode; }
}
