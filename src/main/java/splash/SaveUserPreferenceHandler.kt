/*
 * Saves a received base URL to the shared user preferences through BaseUrlEditor and ignores null.
 */
package splash

import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import preferences.BaseUrlEditor
import preferences.editAndApply
import preferences.UserPreferences

class SaveUserPreferenceHandler(private val viewModel: SplashViewModel) : (String?) -> Unit {
    override fun invoke(baseUrl: String?) {
        // This handler writes to UserPreferences.userPreferences, not to the repository's own
        // preferences as the other handlers do.
        if (baseUrl != null) {
            UserPreferences.userPreferences.editAndApply(BaseUrlEditor(baseUrl))
        }
    }
}
