/*
 * Holds app-lock screen state: the shared lock settings, an observable AppLockState for binding,
 * and a live stream of destination-id and optional-argument pairs that starts at null.
 */
package com.tech.bazaar.talnevik.applock.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import app.applock.AppLockState
import app.khata.ui.SingleEventLiveData
import app.sharing.SharedServices

class AppLockViewModel(
    application: Application,
    val lockSettings: SharedServices,
) : AndroidViewModel(application) {

    val navigationEvents = SingleEventLiveData<Pair<Int, Bundle?>?>(null)
    val uiState = ObservableField(AppLockState())
}
