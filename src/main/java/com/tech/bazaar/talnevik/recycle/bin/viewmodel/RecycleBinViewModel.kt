/*
 * Holds the recycle bin's list items and loading flag for the fragment to observe, and starts
 * restores through the restoreData extension. The repository, use case and logger are only stored
 * here.
 */
package com.tech.bazaar.talnevik.recycle.bin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.khata.ui.SingleEventLiveData
import app.recyclebin3.RestoreUseCase
import app.recyclebin3.SummaryListBuilder
import archive.model.ArchiveListItem
import archive.model.ArchivedItem
import kotlinx.coroutines.launch
import recyclebin.restoreData

internal class RecycleBinViewModel(application: Application,
                                   internal val repository: SummaryListBuilder,
                                   val mapper: RestoreUseCase,
                                   val sessionStore: EventLogger) : AndroidViewModel(application) {

    /**
     * Both start as null until a value is posted.
     */
    internal val items = SingleEventLiveData<ArrayList<ArchiveListItem>>(null)
    internal val loading = SingleEventLiveData<Boolean>(null)

    fun restoreItem(data: ArchivedItem) {
        // The launch is cancelled if the ViewModel is cleared, and no Job is returned, so callers
        // cannot wait for the restore to finish.
        viewModelScope.launch { restoreData(data) }
    }
}
