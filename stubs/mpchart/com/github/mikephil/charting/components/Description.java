// Stand-in for MPAndroidChart 3.1.0 (not served): the description text a chart draws in its bottom-right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * The text is fixed here, while the library's Description has setText.
     */
    private final String mText = "Description Label";

    public String getText() { return mText; }
}
