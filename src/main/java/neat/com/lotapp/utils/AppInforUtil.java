/*
 * Reads the app's own version name from the package manager, for display.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App information shown on the login page.
 */
public class AppInforUtil {

    /**
     * 获取当前应用的版本名称，取不到时返回空字符串
     */
    public static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, but the checked exception must still be
            // handled; callers get an empty label.
            return "";
        }
    }
}
