/*
 * Serializes the analytics with the preferences' gson into the airtime_analytics key of the given
 * editor; applying or committing the editor is left to the caller.
 */
package app.airtime.prefs

import android.content.SharedPreferences
import io.AirtimeAnalytics

class SaveAnalyticsAction(private val preferences: AirtimePreferences, private val analytics: AirtimeAnalytics) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            "airtime_analytics",
            preferences.gson.toJson(analytics)
        )
    }
}
