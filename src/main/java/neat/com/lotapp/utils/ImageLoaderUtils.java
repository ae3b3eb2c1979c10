package neat.com.lotapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    /**
     * Whether the context is activity and its life is normal.
     *
     * @param context Context.
     * @return boolean
     */
    public static boolean assertValidRequest(Context context) {
        // Only one wrapper level is unwrapped. Deeper wrappers and non-Activity contexts count as
        // valid.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    /**
     * Whether the activity finish or is destroyed
     *
     * @param activity Activity'life should be normal
     * @return Activity's life status
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }
}
