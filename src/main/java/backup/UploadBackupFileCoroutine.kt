/*
 * Looks up a backup file in the app's private BackupFiles directory and uploads it, publishing a
 * status at each step: FILE_NOT_FOUND when none is found, UPLOADING before the upload, then
 * UPLOADED or FAILED depending on the use case's boolean result.
 */
package backup

import android.content.Context
import android.content.ContextWrapper
import app.upload.UploadState
import android.app.Application
import com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel
import java.io.File
import java.io.IOException

suspend fun DatabaseBackupViewModel.uploadBackupFileCoroutine() {
    try {
        val appCtx: Context = getApplication<Application>().applicationContext
        val backupFileDir = ContextWrapper(appCtx).getDir("BackupFiles", Context.MODE_PRIVATE)
        val backupFile: File? = appCtx.findBackupFile(backupFileDir)

        if (backupFile == null) {
            this.publishStatus(UploadState.FILE_NOT_FOUND)
        } else {
            this.publishStatus(UploadState.UPLOADING)
            val status: Boolean = backupUseCase.uploadBackupFile(backupFile)
            if (status) this.publishStatus(UploadState.UPLOADED)
            else this.publishStatus(UploadState.FAILED)
        }
    } catch (e: IOException) {
            // An IOException from any step, including the upload, is reported as FAILED instead of
            // propagating.
            this.publishStatus(UploadState.FAILED)
    }
}
