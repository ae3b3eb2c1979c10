// Stand-in for AAChartCore (not served): one series of a chart (values, line width, colour, area fill).
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {
    public Float lineWidth;
    public Object color, fillColor;
    public Object[] data;

    public AASeriesElement lineWidth(Float prop) { lineWidth = prop; return this; }
    public AASeriesElement color(Object prop) { color = prop; return this; }
    public AASeriesElement fillColor(Object prop) { fillColor = prop; return this; }
    public AASeriesElement data(Object[] prop) { data = prop; return this; }
}
