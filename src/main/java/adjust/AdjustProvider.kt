package adjust

import android.content.Context
import android.util.Log

/**
 * Stand-in for the attribution/people-analytics provider (its SDK is not part of this build): the
 * identity and profile properties go to the log under the tag "AdjustProvider".
 */
class AdjustProvider(val context: Context) {
    val mixpanel = this
    val people = this

    fun identify(identity: String) {
        Log.i("AdjustProvider", "identify $identity")
    }

    fun set(key: String, value: Any?) {
        Log.i("AdjustProvider", "profile $key=$value")
    }
}
