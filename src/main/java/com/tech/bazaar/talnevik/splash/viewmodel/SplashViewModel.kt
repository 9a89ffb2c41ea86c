package com.tech.bazaar.talnevik.splash.viewmodel

import app.analytics.EventLogger
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import splash.SaveUserPreferenceHandler
import splash.SetValueHandler
import splash.initViewModel
import app.config.ConfigRepository
import app.firestore.config.FirestoreConfigFetcher
import app.prefs.KhataSessionManager
import app.khata.ui.SingleEventLiveData
import preferences.UserPreferences

/**
 * dependency and cashbookHelper are nullable, so every use of them must handle their absence.
 */
class SplashViewModel(
    application: Application,
    val firebaseFirestoreHelper: FirestoreConfigFetcher,
    val khataUserRepository: KhataSessionManager,
    val dependency: ConfigRepository?,
    val sharedHelper: UserPreferences,
    val cashbookHelper: EventLogger?
) : AndroidViewModel(application) {

    /**
     * Both start from a null initial argument, so neither holds a navigation or loading value
     * until one is set.
     */
    val navigationEvent: SingleEventLiveData<Pair<Int, Bundle?>> = SingleEventLiveData(null)
    val isLoading: SingleEventLiveData<Boolean> = SingleEventLiveData(null)

    init {
        // app_open, then the signed-in user's config refresh; the backend addresses come from the
        // Firestore document API/Base.
        viewModelScope.launch { initViewModel(this@SplashViewModel) }
        firebaseFirestoreHelper.fetchBase("baseUrl", SaveUserPreferenceHandler(this))
        firebaseFirestoreHelper.fetchBase("imageBaseUrl", SetValueHandler(this))
        // The towns cash top-up serves (API/Towns), kept for the top-up's eligibility check
        firebaseFirestoreHelper.fetchIds("Towns", splash.ListLoadedHandler(this))
    }

    /** Posts the first screen's action (see splash.gotoNextPage); the splash navigates by it. */
    fun gotoNextPage() {
        viewModelScope.launch { splash.gotoNextPage(this@SplashViewModel) }
    }
}
