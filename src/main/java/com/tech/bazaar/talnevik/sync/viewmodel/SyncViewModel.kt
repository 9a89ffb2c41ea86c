/*
 * Exposes sync status LiveData and starts the sync jobs. The status fields are read once at
 * construction from the use cases, which update them. Each start method launches its use case in
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.tech.bazaar.talnevik.sync.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sync2.CreateBusinessUseCase
import app.sync2.SyncBusinessUseCase
import app.sync2.SyncFirstBusinessUseCase
import app.config.ConfigRepository
import app.khata.ui.SingleEventLiveData
import app.khata.sync.SyncState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sync.coroutines.fullSync
import app.business.CreateBusinessResponseState
import app.sync.usecase.CashbookIncrementalSyncUseCase
import app.sync.usecase.KhataIncrementalSyncUseCase
import app.sync.usecase.SyncFetchUseCase as KhataSyncUseCase
import app.sync.usecase.SyncUserUseCase as SyncRepositoryimpl
import app.sync.usecase.SyncUseCase
import app.prefs.KhataSessionManager as KhataUserRepository

class SyncViewModel(
    application: Application,
    val syncUseCase: SyncUseCase,
    val khataSyncUseCase: KhataSyncUseCase,
    val businessSyncUseCase: SyncRepositoryimpl,
    val khataIncrementalSyncUseCase: KhataIncrementalSyncUseCase,
    val cashbookIncrementalSyncUseCase: CashbookIncrementalSyncUseCase,
    val createBusinessUseCase: CreateBusinessUseCase,
    val syncBusinessUseCase: SyncBusinessUseCase,
    val syncFirstBusinessUseCase: SyncFirstBusinessUseCase,
    val configRepository: ConfigRepository,
    val khataUserRepository: KhataUserRepository

) : AndroidViewModel(application) {
    @JvmField
    val syncState = syncUseCase.syncStatus

    val backupState = khataSyncUseCase.syncStatus

    val syncFirstBusinessFlow: SingleEventLiveData<CreateBusinessResponseState> =
        syncFirstBusinessUseCase.syncStatus

    /**
     * Returns the Job so a caller can join or cancel this run.
     */
    fun startFullSync(): Job = viewModelScope.launch { fullSync() }

    /**
     * Unlike syncFirstBusinessFlow, its events may be null.
     */
    val syncBusinessFlow: SingleEventLiveData<CreateBusinessResponseState?> =
        syncBusinessUseCase.syncState

    /**
     * The Job is dropped, so nothing here stops another call from launching a second sync while
     * one is running; the same holds for startFirstSync.
     */
    fun startBusinessSync() {
        viewModelScope.launch { syncBusinessUseCase.sync() }
    }

    fun startFirstSync() {
        viewModelScope.launch { syncFirstBusinessUseCase.sync() }
    }

    /** The profile was changed on the phone, so it counts as not synced until the next sync. */
    fun clearSyncState() = syncState.postValue(SyncState.UN_SYNCED)
}
