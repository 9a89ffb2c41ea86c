package com.tech.bazaar.talnevik.splash.viewmodel

import app.analytics.EventLogger
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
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
    private val firebaseFirestoreHelper: FirestoreConfigFetcher,
    private val khataUserRepository: KhataSessionManager,
    private val dependency: ConfigRepository?,
    private val sharedHelper: UserPreferences,
    private val cashbookHelper: EventLogger?
) : AndroidViewModel(application) {

    /**
     * Both start from a null initial argument, so neither holds a navigation or loading value
     * until one is set.
     */
    val navigationEvent: SingleEventLiveData<Pair<Int, Bundle?>> = SingleEventLiveData(null)
    val isLoading: SingleEventLiveData<Boolean> = SingleEventLiveData(null)
}
