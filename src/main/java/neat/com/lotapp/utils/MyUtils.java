/*
 * Reads the distribution channel from manifest meta-data, and opens or detects other apps through
 * the package manager and an ACTION_VIEW intent.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Channel and app-store helpers used by the update check.
 */
public class MyUtils {

    /**
     * 读取清单中 meta-data UMENG_CHANNEL 的渠道名，未配置时为 "default_channel"
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Bundle.get accepts any type, so a numeric manifest value still comes back as
                // text through toString.
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached for a missing bundle, a missing key or a failed lookup alike.
        return "default_channel";
    }

    /**
     * 打开应用市场中 appPkg 的详情页
     */
    public static void launchAppDetail(Context context, String appPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        // NEW_TASK lets this be called with a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no installed app handles market:
        // links.
        context.startActivity(intent);
    }

    /**
     * 手机上是否安装了包名为 packageName 的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            // Only whether the lookup succeeds matters; flag 0 asks for no extra package details.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
