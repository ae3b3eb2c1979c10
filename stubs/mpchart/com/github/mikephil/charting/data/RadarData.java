// Stand-in for MPAndroidChart 3.1.0 (not served): the polygons of a RadarChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData(List<IRadarDataSet> sets) { super(sets); }
}
