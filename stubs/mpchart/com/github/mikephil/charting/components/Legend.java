// Stand-in for MPAndroidChart 3.1.0 (not served): the legend (colour box + label per data set or pie slice) and its placement.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;

    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVertical = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVertical; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontal = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontal; }
}
