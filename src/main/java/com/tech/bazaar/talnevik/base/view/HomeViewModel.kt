package com.tech.bazaar.talnevik.base.view

import app.analytics.EventLogger
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager

internal class HomeViewModel(
        application: Application,
        private val eventBus: EventLogger,
        private val khataUserRepository: KhataSessionManager
) : AndroidViewModel(application) {
    val loadingState = SingleEventLiveData(false)
    val messageLiveData = SingleEventLiveData<String?>(null)
    val resultBundleLiveData = SingleEventLiveData<Bundle?>(null)

    var pendingRoute: String? = null
    val sizeLiveData = SingleEventLiveData<Pair<Int, Int>?>(null)

    fun refreshData() {
        // Runs in viewModelScope, so the call is cancelled if this ViewModel is cleared first.
        viewModelScope.launch {
            khataUserRepository.setUserStoreName()
        }
    }
}
