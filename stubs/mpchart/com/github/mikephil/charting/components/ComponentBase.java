// Stand-in for MPAndroidChart 3.1.0 (not served): common switches of a chart component (enabled, offsets, text).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f, mYOffset = 5f, mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setXOffset(float dp) { mXOffset = dp; }
    public float getXOffset() { return mXOffset; }
    public void setYOffset(float dp) { mYOffset = dp; }
    public float getYOffset() { return mYOffset; }
    /**
     * Stores dp unchanged; MPAndroidChart clamps the size to 6–24 and converts it to pixels.
     */
    public void setTextSize(float dp) { mTextSize = dp; }
    public float getTextSize() { return mTextSize; }
    public int getTextColor() { return mTextColor; }
}
