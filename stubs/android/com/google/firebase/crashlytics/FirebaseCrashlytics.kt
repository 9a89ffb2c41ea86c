package com.google.firebase.crashlytics

import android.util.Log

/**
 * Stand-in for Firebase Crashlytics (its SDK is not served by the registry and its servers cannot be
 * reached here): recorded exceptions and custom keys go to the log under the tag "Crashlytics".
 */
class FirebaseCrashlytics private constructor() {

    private val keys = LinkedHashMap<String, String>()

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recorded exception (keys $keys)", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
