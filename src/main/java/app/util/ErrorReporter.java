/*
 * Sends a caught throwable to Firebase Crashlytics as a non-fatal exception.
 */
package app.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ErrorReporter {
    public static void reportError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
