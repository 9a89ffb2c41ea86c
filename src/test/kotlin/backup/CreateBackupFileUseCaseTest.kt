package backup

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The database backup's file: the app's databases zipped into BackupFiles, one zip kept, found again for upload. */
@RunWith(RobolectricTestRunner::class)
class CreateBackupFileUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun zipsTheDatabasesKeepingOnlyTheNewestZip() {
        val useCase = CreateBackupFileUseCase(context)
        val backupFileDir = ContextWrapper(context).getDir("BackupFiles", Context.MODE_PRIVATE)
        // no database yet: nothing to back up, the worker retries later
        assertNull(useCase.createBackupFile())
        assertNull(context.findBackupFile(backupFileDir))

        context.openOrCreateDatabase("khata_backup_test.db", Context.MODE_PRIVATE, null).use {
            it.execSQL("CREATE TABLE entry (amount INTEGER)")
        }
        useCase.createBackupFile()
        val backupFile = useCase.createBackupFile()!!

        assertEquals(listOf(backupFile), backupFileDir.listFiles()!!.toList())
        assertEquals(backupFile, context.findBackupFile(backupFileDir))
        ZipFile(backupFile).use { assertNotNull(it.getEntry("khata_backup_test.db")) }
    }
}
