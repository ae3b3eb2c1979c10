// Stand-in for AAChartCore (not served): a linear gradient fill as a map {linearGradient: {x1,y1,x2,y2}, stops:
// [[0, start], [1, end]]} (coordinates 0..1 of the plot box).
package com.example.anan.AAChartCore.AAChartCoreLib.AATools;

import java.util.HashMap;

public class AAGradientColor {
    public static HashMap<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        int[] v;
        switch (direction) {
            case ToTop: v = new int[]{0, 1, 0, 0}; break;
            case ToLeft: v = new int[]{1, 0, 0, 0}; break;
            case ToRight: v = new int[]{0, 0, 1, 0}; break;
            default: v = new int[]{0, 0, 0, 1}; break;
        }
        HashMap<String, Integer> box = new HashMap<>();
        box.put("x1", v[0]); box.put("y1", v[1]); box.put("x2", v[2]); box.put("y2", v[3]);
        HashMap<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", box);
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradient;
    }
}
