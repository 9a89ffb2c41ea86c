package firebase

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Stand-in for the Firebase Analytics wrapper (the SDK is not part of this build): events, the
 * user id and user properties go to the log under the tag "FirebaseHelper" instead of to Firebase.
 */
class FirebaseHelper(val context: Context) {
    val firebaseAnalytics = this

    fun logEvent(eventName: String, bundle: Bundle) {
        Log.i("FirebaseHelper", "$eventName $bundle")
    }

    fun setUserId(userId: String) {
        Log.i("FirebaseHelper", "user $userId")
    }

    fun setUserProperty(key: String, value: String) {
        Log.i("FirebaseHelper", "user property $key=$value")
    }
}
