// Stand-in for AAChartCore (not served): builds the chart options from a chart model.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;

public class AAOptionsConstructor {
    /**
     * Copies model fields onto flat options, where the library nests them in chart, title and axis
     * objects.
     */
    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions o = new AAOptions();
        o.chartType = model.chartType;
        o.title = model.title;
        o.yAxisTitle = model.yAxisTitle;
        o.markerSymbolStyle = model.markerSymbolStyle;
        o.legendEnabled = model.legendEnabled;
        o.dataLabelsEnabled = model.dataLabelsEnabled;
        o.categories = model.categories;
        o.series = model.series;
        o.scrollablePlotArea = model.scrollablePlotArea;
        return o;
    }
}
