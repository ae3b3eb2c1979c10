// Stand-in for AAChartCore (not served): direction of a linear gradient fill.
package com.example.anan.AAChartCore.AAChartCoreLib.AATools;

public enum AALinearGradientDirection { ToTop, ToBottom, ToLeft, ToRight }
