// Stand-in for MPAndroidChart 3.1.0 (not served): axis settings (grid, line, labels, label count, minimum, formatter)
// and the label values the charts draw.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mCustomMin;
    protected float mAxisMinimum;
    protected ValueFormatter mFormatter = new ValueFormatter() { };

    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean b) { mDrawLabels = b; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setLabelCount(int count, boolean force) { mLabelCount = Math.max(2, Math.min(25, count)); mForceLabels = force; }
    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; }
    public boolean isAxisMinCustom() { return mCustomMin; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setValueFormatter(ValueFormatter f) { mFormatter = f == null ? new ValueFormatter() { } : f; }
    public ValueFormatter getValueFormatter() { return mFormatter; }

    /** The values that get a label/grid line between min and max: evenly spread if forced, else on a round step. */
    public List<Float> labelValues(float min, float max) {
        List<Float> out = new ArrayList<>();
        if (max <= min) { out.add(min); return out; }
        if (mForceLabels) {
            for (int i = 0; i < mLabelCount; i++) out.add(min + (max - min) * i / (mLabelCount - 1));
            return out;
        }
        double raw = (max - min) / mLabelCount, mag = Math.pow(10, Math.floor(Math.log10(raw))), m = raw / mag;
        // Steps round up to 1, 2, 5 or 10 times a power of ten, so a range of 18 over 6 labels
        // gives a step of 5, where the library would keep 3.
        double step = (m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * mag;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) out.add((float) v);
        return out;
    }
}
