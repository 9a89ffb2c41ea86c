/*
 * Keeps a received image base URL both in the repository's field and in its user preferences, and
 * skips null.
 */
package splash

import app.prefs.SetImageBaseUrl
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import preferences.editAndApply

class SetValueHandler(private val viewModel: SplashViewModel) : (String?) -> Unit {
    override fun invoke(imageBaseUrl: String?) {
        if (imageBaseUrl != null) {
            val repository = viewModel.khataUserRepository
            // The field is set first, then the same value is saved through SetImageBaseUrl.
            repository.imageBaseUrl = imageBaseUrl
            repository.userPreferences.editAndApply(SetImageBaseUrl(imageBaseUrl))
        }
    }
}
