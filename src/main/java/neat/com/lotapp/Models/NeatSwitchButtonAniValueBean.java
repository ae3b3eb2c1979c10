/*
 * Groups a RectF and an int background color into one mutable value.
 */
package neat.com.lotapp.Models;

import android.graphics.RectF;

public class NeatSwitchButtonAniValueBean {
    public RectF centerDotX;
    public int bgColor;
}
