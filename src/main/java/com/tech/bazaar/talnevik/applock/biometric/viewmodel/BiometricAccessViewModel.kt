/*
 * Backs the biometric unlock screen, giving the fragment an event logger, shared lock settings,
 * and an observable BiometricState that starts at DEFAULT.
 */
package com.tech.bazaar.talnevik.applock.biometric.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger
import biometric.BiometricState
import app.sharing.SharedServices

class BiometricAccessViewModel(
    application: Application,
    val analytics: EventLogger,
    val lockSettings: SharedServices,
): AndroidViewModel(application) {

    val uiState = ObservableField(BiometricState.DEFAULT)
}
