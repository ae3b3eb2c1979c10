/*
 * Passes the message straight to T.showShort, so it always uses the short duration.
 */
package neat.com.lotapp.utils;

import android.content.Context;

/**
 * Toast 提示
 */
public class ToastUtil {

    public static void showMessage(Context context, CharSequence message) {
        T.showShort(context, message);
    }
}
