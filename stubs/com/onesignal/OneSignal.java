/*
 * Each call here only writes a log line under tag OneSignal, whereas the real SDK initializes and
 * links the external ID.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

import com.onesignal.debug.LogLevel;

/**
 * Stand-in for the OneSignal push service, which can't be reached here. It keeps only the calls
 * the app makes, and each writes one line through android.util.Log (tag "OneSignal") with its
 * arguments, so a run shows what the app told the push service.
 */
public final class OneSignal {

    private static final String TAG = "OneSignal";

    private OneSignal() {
    }

    /** The push service's debug settings. */
    public static final class Debug {
        public void setLogLevel(LogLevel level) {
            Log.d(TAG, "setLogLevel " + level);
        }
    }

    private static final Debug DEBUG = new Debug();

    public static Debug getDebug() {
        return DEBUG;
    }

    public static void initWithContext(Context context, String appId) {
        Log.d(TAG, "initWithContext " + context.getPackageName() + " " + appId);
    }

    public static void logout() {
        Log.d(TAG, "logout");
    }

    public static void login(String externalId) {
        Log.d(TAG, "login " + externalId);
    }
}
