package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.business.repository.BusinessRepository
import app.khata.sync.SyncState
import app.sync2.SyncBusinessUseCase

/**
 * The sync that the last-sync screen forces and the hourly backup worker runs: the businesses made
 * or renamed on the phone, with their khatas and cashbooks, go up to the backend. syncStatus reads
 * UN_SYNCED until a sync has run (the sign-in screen starts the first download on its first value), SYNCING
 * while it runs, then SYNCED when no business is left unsynced, else UN_SYNCED.
 */
class SyncUseCase(
    private val syncBusinessUseCase: SyncBusinessUseCase,
    private val businessRepository: BusinessRepository
) {

    val syncStatus = MutableLiveData<SyncState>(SyncState.UN_SYNCED)

    suspend operator fun invoke() = startSync()

    suspend fun startSync() {
        syncStatus.postValue(SyncState.SYNCING)
        syncBusinessUseCase.sync()
        val left = businessRepository.getUnSyncedBusinesses()
        syncStatus.postValue(if (left.isEmpty()) SyncState.SYNCED else SyncState.UN_SYNCED)
    }
}
