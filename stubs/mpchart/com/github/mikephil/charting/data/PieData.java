// Stand-in for MPAndroidChart 3.1.0 (not served): the single slice set of a PieChart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) { super(new ArrayList<>(List.of(set))); }

    public PieDataSet getDataSet() { return mDataSets.get(0); }
}
