/*
 * Reads this app's own PackageInfo. If the package manager cannot find it, an empty PackageInfo
 * comes back instead, so fields such as versionName are then null.
 */
package neat.com.lotapp.http;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import neat.com.lotapp.supperActivitys.NeatApplication;

/**
 * 应用信息
 */
public class Util {

    public static PackageInfo getPackageInfo() {
        NeatApplication app = NeatApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }
}
