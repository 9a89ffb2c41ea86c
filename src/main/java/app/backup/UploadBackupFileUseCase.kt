/*
 * Wraps the file as a multipart part typed application/zip, uploads it through the repository API
 * as a database backup, deletes the local file and reports HTTP success.
 */
package app.backup

import app.attachment.AttachmentType
import app.repository.BackupRepository
import app.shared.createDocumentPart
import java.io.File

class UploadBackupFileUseCase(private val backupRepository: BackupRepository) {
    suspend fun uploadBackupFile(file: File): Boolean {
        val documentPart =
            file.createDocumentPart("application/zip")

        val response =
            backupRepository.api.uploadFile(AttachmentType.DATABASEBACKUP, documentPart)
        // The local backup file is removed whatever the upload result is.
        file.delete()
        return response.isSuccessful
    }
}
