package com.tech.bazaar.talnevik.base.view

import app.analytics.EventLogger
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.liveData
import app.talnevik.hilt.DecideDestination
import app.talnevik.hilt.SetUserStoreName
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager
import com.tech.bazaar.common.model.UserConfig

class HomeViewModel(
        application: Application,
        val eventBus: EventLogger,
        val khataUserRepository: KhataSessionManager
) : AndroidViewModel(application) {
    val loadingState = SingleEventLiveData<Boolean>()
    val messageLiveData = SingleEventLiveData<String?>(null)
    val resultBundleLiveData = SingleEventLiveData<Bundle?>(null)

    var pendingRoute: String? = null
    val sizeLiveData = SingleEventLiveData<Pair<Int, Int>?>(null)

    /**
     * A khata-app link's destination id and arguments, decided by DecideDestination and emitted
     * once for the observer.
     */
    fun resolve(uri: Uri, currentDestinationId: Int?) = liveData<Pair<Int, Bundle>> {
        DecideDestination(this@HomeViewModel, uri, currentDestinationId)(this)
    }

    /**
     * Firestore's feature switches (a module name to on or off) laid over the stored user configs,
     * which the tabs and deep links read.
     */
    fun updateFlags(flags: Map<String, Any?>?) {
        val switches = flags.orEmpty().filterValues { it is Boolean }.mapValues { UserConfig(it.value as Boolean) }
        khataUserRepository.sharedHelper.userConfigs = khataUserRepository.sharedHelper.userConfigs + switches
    }

    fun refreshData() {
        // Runs in viewModelScope, so the call is cancelled if this ViewModel is cleared first.
        viewModelScope.launch {
            SetUserStoreName(this@HomeViewModel)()
        }
    }
}
