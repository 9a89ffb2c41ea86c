/*
 * Keeps the backup upload state in an ObservableField for data binding and in a
 * SingleEventLiveData, both starting at UploadState.DEFAULT.
 */
package com.tech.bazaar.talnevik.backup.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import app.backup.UploadBackupFileUseCase
import app.khata.ui.SingleEventLiveData
import app.upload.UploadState

class DatabaseBackupViewModel(
        context: Application,
        val backupUseCase: UploadBackupFileUseCase
) : AndroidViewModel(context) {

    val backupStatusObservable = ObservableField<UploadState>(UploadState.DEFAULT)
    val backupStatusLiveData = SingleEventLiveData(UploadState.DEFAULT)

    /**
     * This is the only writer here, and it sets both holders so binding and LiveData observers see
     * the same state.
     */
    fun publishStatus(status: UploadState) {
        backupStatusObservable.set(status)
        backupStatusLiveData.updateValue(status)
    }

}
