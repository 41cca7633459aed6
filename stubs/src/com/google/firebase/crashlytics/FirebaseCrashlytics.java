// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which the registry
// does not serve: it records nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records nothing. */
    public void recordException(Throwable throwable) {
    }
}
