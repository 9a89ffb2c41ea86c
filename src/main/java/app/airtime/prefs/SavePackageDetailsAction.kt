/*
 * Writes the package details as JSON under airtime_package_details on the given editor, the key
 * that AirtimePreferences parses back into packageDetails; the caller must apply or commit the
 * editor.
 */
package app.airtime.prefs

import android.content.SharedPreferences
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

class SavePackageDetailsAction(private val preferences: AirtimePreferences, private val packageDetails: TelcoConfig) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            "airtime_package_details",
            preferences.gson.toJson(packageDetails).toString()
        )
    }
}
