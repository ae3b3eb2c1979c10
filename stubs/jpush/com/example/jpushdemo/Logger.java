/*
 * Stand-in for the JPush demo's Logger (not served): writes to android.util.Log.
 */
package com.example.jpushdemo;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
