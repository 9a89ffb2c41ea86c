package com.tech.bazaar.talnevik.sync.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import app.business.repository.BusinessRepository as KhataCashbookRepositoryImpl
import khata.repository.KhataRepository as KhataSyncRepositoryImpl
import app.sync.usecase.SyncFetchUseCase as KhataSyncUseCase
import app.prefs.KhataSessionManager as KhataUserRepository

class LanvonoViewModel(
    application: Application,
    val khataSyncUseCase: KhataSyncRepositoryImpl,
    val khataCashbookUseCase: KhataCashbookRepositoryImpl,
    val khataUserRepository: KhataUserRepository,
    val khataSyncRepository: KhataSyncUseCase
) : AndroidViewModel(application) {
    /**
     * A getter, so every read builds a new LiveData that queries the active khata of the session's
     * business again for its observers.
     */
    val syncStatusLiveData
        get() = liveData { emit(khataSyncUseCase.getActiveKhataByBusinessId(khataUserRepository.business?.id.toString())) }
}
