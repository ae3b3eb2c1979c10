// Stand-in for MPAndroidChart 3.1.0 (not served): a line chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
    float getCircleRadius();
    int getCircleColor();
    LineDataSet.Mode getMode();
}
