/*
 * One static helper. For example, 10dp at density 2.75 is 27.5, and adding 0.5 then truncating
 * gives 28px.
 */
package neat.com.lotapp.refactor.util;

import android.content.Context;

/**
 * dp to pixel conversion for sizes set in code.
 */
public class DensityUtil {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
