// Stand-in for MPAndroidChart 3.1.0 (not served): one polygon of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    /**
     * This stub has no setter for the width, while the library's data set has setLineWidth.
     */
    private float mLineWidth = 2.5f;

    public RadarDataSet(List<RadarEntry> entries, String label) { super(entries, label); }

    @Override public float getLineWidth() { return mLineWidth; }
}
