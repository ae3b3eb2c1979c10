// Stand-in for MPAndroidChart 3.1.0 (not served): one decimal plus " %" for pie values when the chart shows percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final PieChart mChart;

    public PercentFormatter(PieChart chart) { mChart = chart; }

    @Override
    public String getFormattedValue(float value) { return mFormat.format(value) + " %"; }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        return mChart != null && mChart.isUsePercentValuesEnabled() ? getFormattedValue(value) : mFormat.format(value);
    }
}
