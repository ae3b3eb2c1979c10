// Stand-in for MPAndroidChart 3.1.0 (not served): a highlighted entry (x value = entry index for pies) of a data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final int mDataSetIndex;

    public Highlight(float x, int dataSetIndex) { mX = x; mDataSetIndex = dataSetIndex; }

    public float getX() { return mX; }
    public int getDataSetIndex() { return mDataSetIndex; }
}
