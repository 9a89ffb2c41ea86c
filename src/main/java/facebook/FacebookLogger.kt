package facebook

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.listeners.ContextListener

/**
 * Stand-in for the Facebook app-events logger (the SDK is not part of this build): each event
 * goes to the log under the tag "FacebookLogger" instead of to Facebook.
 */
class FacebookLogger(val context: Context) : ContextListener {
    override fun logEvent(eventName: String, bundle: Bundle?) {
        Log.i("FacebookLogger", "$eventName $bundle")
    }
}
