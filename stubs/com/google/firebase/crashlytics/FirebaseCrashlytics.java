// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served on Maven Central): one
// instance per process that writes what it is given to android.util.Log; nothing is uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Offers only log; the recordException, custom keys and user IDs of Firebase Crashlytics are
 * absent, and nothing reaches a crash report.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
