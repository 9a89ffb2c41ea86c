/*
 * Applies a TelcoConfig to the shared airtime view model: it publishes the config through
 * telcoConfigState, stores it as the helper's package details, then saves it to user preferences
 * through SavePackageDetailsAction.
 */
package airtime.state

import app.airtime.prefs.SavePackageDetailsAction
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import preferences.PreferenceFactory
import preferences.UserPreferences

class SaveTelcoInfoCoroutine(
    private val model: AirtimeSharedViewModel,
    private val config: TelcoConfig
) {
    fun invokeSuspend() {
        model.telcoConfigState.value = config
        model.airtimeSharedHelper.packageDetails = config
        PreferenceFactory.editAndApply(UserPreferences.userPreferences, SavePackageDetailsAction(model.airtimeSharedHelper, config))
    }
}
