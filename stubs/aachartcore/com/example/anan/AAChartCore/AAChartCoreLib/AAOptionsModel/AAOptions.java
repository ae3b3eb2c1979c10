// Stand-in for AAChartCore (not served): the finished chart options that AAChartView draws.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAOptions {
    public String chartType, title, yAxisTitle, markerSymbolStyle;
    public Boolean legendEnabled, dataLabelsEnabled;
    public String[] categories;
    public Object[] series;
    public AAScrollablePlotArea scrollablePlotArea;
    public AATooltip tooltip;

    public AAOptions tooltip(AATooltip prop) { tooltip = prop; return this; }
}
