// Stand-in for AAChartCore (not served): text style of a chart element.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAStyle {
    public String color;
    public Float fontSize;

    public AAStyle color(String prop) { color = prop; return this; }
    public AAStyle fontSize(Float prop) { fontSize = prop; return this; }
}
