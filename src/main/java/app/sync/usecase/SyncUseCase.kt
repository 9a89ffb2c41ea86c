package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.business.repository.BusinessRepository
import app.khata.sync.SyncState
import app.sync2.SyncBusinessUseCase

/**
 * The sync that the last-sync screen forces and the hourly backup worker runs: the businesses made
 * or renamed on the phone, with their khatas and cashbooks, go up to the backend. syncStatus reads
 * SYNCING while it runs, then SYNCED when no business is left unsynced, else UN_SYNCED.
 */
class SyncUseCase(
    private val syncBusinessUseCase: SyncBusinessUseCase,
    private val businessRepository: BusinessRepository
) {

    val syncStatus = MutableLiveData<SyncState>()

    suspend operator fun invoke() = startSync()

    suspend fun startSync() {
        syncStatus.postValue(SyncState.SYNCING)
        syncBusinessUseCase.sync()
        val left = businessRepository.getUnSyncedBusinesses()
        syncStatus.postValue(if (left.isEmpty()) SyncState.SYNCED else SyncState.UN_SYNCED)
    }
}
