package splash

import app.prefs.SetMigrated
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import lanvono.BaseEvent
import kotlinx.coroutines.delay
import preferences.PreferenceFactory

suspend fun initViewModel(model: SplashViewModel) {
    val isLoggedIn =
        model.khataUserRepository.isUserProfileComplete

    model.cashbookHelper.eventTracker.track(
        BaseEvent(
            mutableMapOf<String, Any?>(
                "EKA_IsLoggedIn" to isLoggedIn
            )             ,  "app_open"
        )
    )

    // Users without a complete profile are marked migrated in memory and in state preferences.
    // They skip the data refresh, and isLoading is never set here.
    if (!isLoggedIn) {
        model.khataUserRepository.isMigrated = true
        PreferenceFactory.edit(model.khataUserRepository.statePreferences, SetMigrated())
        return
    }
    model.dependency.refreshUserData()
    model.dependency.refreshAppData()
    delay(1000)
    model.isLoading.value = true
}
