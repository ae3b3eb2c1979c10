// Stand-in for AAChartCore (not served): tooltip settings. Kept with the options; the stand-in view has no touch
// tooltip, and the JavaScript formatter is never run.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AATooltip {
    public Boolean useHTML;
    public String formatter, backgroundColor, borderColor;
    public Integer valueDecimals;
    public AAStyle style;

    public AATooltip useHTML(Boolean prop) { useHTML = prop; return this; }
    public AATooltip formatter(String prop) { formatter = prop; return this; }
    public AATooltip valueDecimals(Integer prop) { valueDecimals = prop; return this; }
    public AATooltip backgroundColor(String prop) { backgroundColor = prop; return this; }
    public AATooltip borderColor(String prop) { borderColor = prop; return this; }
    public AATooltip style(AAStyle prop) { style = prop; return this; }
}
