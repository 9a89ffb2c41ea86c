/*
 * Tracks an app-open event carrying the login state. A logged-out user is marked as migrated and
 * the function stops; a logged-in user gets user and app config requested and the loading flag set
 * after one second.
 */
package splash

import app.prefs.SetMigrated
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import lanvono.BaseEvent
import kotlinx.coroutines.delay
import preferences.editAndApply

suspend fun initViewModel(model: SplashViewModel) {
    val isLoggedIn =
        model.khataUserRepository.isUserProfileComplete

    model.cashbookHelper?.tracker?.track(
        BaseEvent(
            mutableMapOf<String, Any?>(
                "EKA_IsLoggedIn" to isLoggedIn
            )             ,  "app_open"
        )
    )

    // This path returns before the delay, so isLoading is not set here.
    if (!isLoggedIn) {
        model.khataUserRepository.isMigrated = true
        model.khataUserRepository.oneTimePreferences.editAndApply(SetMigrated())
        return
    }
    model.dependency?.getUserConfig()
    model.dependency?.getAppConfig()
    delay(1000)
    model.isLoading.value = true
}
