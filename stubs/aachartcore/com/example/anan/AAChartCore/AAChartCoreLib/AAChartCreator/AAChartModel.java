// Stand-in for AAChartCore (not served): chained chart settings, turned into AAOptions by AAOptionsConstructor.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

public class AAChartModel {
    public String title, yAxisTitle, chartType = "line", markerSymbolStyle;
    public Boolean legendEnabled = true, dataLabelsEnabled = false;
    public AAScrollablePlotArea scrollablePlotArea;
    public String[] categories;
    public Object[] series;

    public AAChartModel title(String prop) { title = prop; return this; }
    public AAChartModel yAxisTitle(String prop) { yAxisTitle = prop; return this; }
    public AAChartModel legendEnabled(Boolean prop) { legendEnabled = prop; return this; }
    public AAChartModel chartType(String prop) { chartType = prop; return this; }
    public AAChartModel markerSymbolStyle(String prop) { markerSymbolStyle = prop; return this; }
    public AAChartModel dataLabelsEnabled(Boolean prop) { dataLabelsEnabled = prop; return this; }
    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) { scrollablePlotArea = prop; return this; }
    public AAChartModel categories(String[] prop) { categories = prop; return this; }
    public AAChartModel series(Object[] prop) { series = prop; return this; }
}
