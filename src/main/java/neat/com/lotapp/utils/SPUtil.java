/*
 * Static helpers over one private preferences file, reached through the application instance so
 * that callers need no Context. Writes use apply, so a get that follows sees the new value
 * immediately.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import neat.com.lotapp.supperActivitys.NeatApplication;

/**
 * SharedPreferences 存取工具，键见 SpKey
 */
public class SPUtil {

    private static final String FILE_NAME = "neat_sp";

    private static SharedPreferences sp() {
        return NeatApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // An unset key reads as the empty string rather than null.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
