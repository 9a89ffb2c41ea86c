/*
 * Applies a settings toggle by setting the session manager's flag and its shared helper's active
 * state. It then persists the value to the one-time preferences through a Boolean flag edit.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity
import preferences.BooleanFlagEdit
import preferences.PreferenceEditor
import preferences.UserPreferences

class SettingsToggleHandler(
    private val activity: HomeActivity
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        val sessionManager = activity.khataSessionManager
        // Both in-memory flags receive the same value, so they stay in step before the preference
        // write.
        sessionManager.isSharedHelperActive = isEnabled
        sessionManager.sharedHelper.isActive = isEnabled
        val prefs = UserPreferences.oneTimePreferences
        PreferenceEditor.edit(prefs, BooleanFlagEdit(isEnabled))
    }
}
