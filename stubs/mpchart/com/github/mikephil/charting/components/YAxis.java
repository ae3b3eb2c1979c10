// Stand-in for MPAndroidChart 3.1.0 (not served): a y axis (left or right of a line chart, the value axis of a radar).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
