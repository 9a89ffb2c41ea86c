package com.tech.bazaar.talnevik.sync.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import cashbook.KhataCashbookRepositoryImpl
import khata.KhataSyncRepositoryImpl
import usecase.KhataSyncUseCase
import user.KhataUserRepository

class LanvonoViewModel(
    application: Application,
    val khataSyncUseCase: KhataSyncRepositoryImpl,
    val khataCashbookUseCase: KhataCashbookRepositoryImpl,
    val khataUserRepository: KhataUserRepository,
    val khataSyncRepository: KhataSyncUseCase
) : AndroidViewModel(application) {
    /**
     * A getter, so every read builds a new LiveData that queries the active khata again for its
     * observers.
     */
    val syncStatusLiveData
        get() = liveData { emit(khataUserRepository.getActiveKhata()) }
}
