// Stand-in for AAChartCore (not served): a plot wider than the view (minWidth in dp), shown at scrollPositionX (0..1).
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer prop) { minWidth = prop; return this; }
    public AAScrollablePlotArea scrollPositionX(Float prop) { scrollPositionX = prop; return this; }
}
