// Stand-in for AAChartCore (not served): colour strings in the "rgba(r,g,b,a)" form the chart understands.
package com.example.anan.AAChartCore.AAChartCoreLib.AATools;

public class AAColor {
    public static String rgbaColor(Integer red, Integer green, Integer blue, Float alpha) {
        return "rgba(" + red + "," + green + "," + blue + "," + alpha + ")";
    }
}
