package com.tech.bazaar.talnevik.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.liveData
import app.config.ConfigRepository
import app.firestore.config.FirestoreConfigFetcher
import talnevik.usecase.TalneVikUseCase

class TalneVikViewModel(
    application: Application,
    internal val firebaseFirestoreHelper: FirestoreConfigFetcher,
    internal val khataRepository: TalneVikUseCase,
    internal val settingsRepository: ConfigRepository,
) : AndroidViewModel(application) {
    /**
     * Created with no initial value, so observers get nothing until a loading state is first
     * posted.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /** The khata's totals recomputed from its customers after one of them changed. */
    fun syncData() = viewModelScope.launch { khataRepository.setKhataUpToDate() }

    /** The business card settings of the app config (loaded when not cached yet). */
    fun businessCardLiveData() = liveData { emit(settingsRepository.getBusinessCardDTO()) }
}
