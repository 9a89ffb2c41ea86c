/*
 * Runs when the DisposableEffect that returns it is disposed. If the selected state is non-zero,
 * it sets that state and the helper's tooltip count to 2 and saves a tooltip preference, then
 * resets the session.
 */
package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import preferences.UserPreferences
import preferences.editAndApply
import app.prefs2.SaveTooltipCount

class UserLogoutCallback(
    private val viewModel: MartSharedViewModel
) : DisposableEffectResult {
    override fun dispose() {
        val selectedState = viewModel.selectedState
        // selectedState and the helper's tooltipShownCount are both set to 2 so they stay in step.
        if (selectedState.value != 0) {
            selectedState.value = 2
            viewModel.martSharedHelper.tooltipShownCount = 2

            UserPreferences.userPreferences.editAndApply(
                SaveTooltipCount()
            )
        }
        // This runs whether or not the selected state was zero.
        viewModel.resetSession()
    }
}
