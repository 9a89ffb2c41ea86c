package backup

import android.content.Context
import android.content.ContextWrapper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips the app's database files into the private BackupFiles folder, replacing the zip left there
 * by an earlier run. Returns null while the app has no database file yet.
 */
class CreateBackupFileUseCase(private val context: Context) {

    fun createBackupFile(): File? {
        val databases = context.databaseList().map { context.getDatabasePath(it) }.filter { it.isFile }
        if (databases.isEmpty()) return null
        val backupFileDir = ContextWrapper(context).getDir("BackupFiles", Context.MODE_PRIVATE)
        backupFileDir.listFiles()?.forEach { it.delete() }
        val backupFile = File(backupFileDir, "backup_${System.currentTimeMillis()}.zip")
        ZipOutputStream(FileOutputStream(backupFile)).use { zip ->
            for (database in databases) {
                zip.putNextEntry(ZipEntry(database.name))
                FileInputStream(database).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        return backupFile
    }
}

/**
 * The newest backup zip in [backupFileDir], or null when none has been made yet.
 */
fun Context.findBackupFile(backupFileDir: File): File? =
    backupFileDir.listFiles { file -> file.name.endsWith(".zip") }?.maxByOrNull { it.lastModified() }
