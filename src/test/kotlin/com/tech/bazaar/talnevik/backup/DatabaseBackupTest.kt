package com.tech.bazaar.talnevik.backup

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.backup.UploadBackupFileUseCase
import app.customer.repository.CustomerRepository
import app.network.CashbookApi
import app.network.DocumentApi
import app.network.KhataSyncApi
import app.repository.BackupRepository
import app.sync.usecase.SyncUseCase
import app.sync2.CreateBusinessUseCase
import app.sync2.KhataUserHolder
import app.sync2.SyncBusinessUseCase
import app.upload.UploadState
import backup.CreateBackupFileUseCase
import backup.findBackupFile
import backup.uploadBackupFileCoroutine
import com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel
import com.tech.bazaar.talnevik.backup.worker.DatabaseBackupWorker
import transaction.repository.TransactionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.tech.bazaar.talnevik.R
import testing.RunningApp
import testing.SignedInSession
import testing.WithStubBackend

/** The hourly backup worker (sync, then the databases zipped) and the backup screen's upload, opened by its link. */
@RunWith(RobolectricTestRunner::class)
class DatabaseBackupTest : WithStubBackend() {

    /**
     * Each test gets a signed-in user whose Room database, services and session back both the
     * worker's collaborators and the checks.
     */
    private val user = SignedInSession(backend, "Tariq")
    private val db = user.khataDatabase
    private val khataSyncApi = user.services.createPrimary(KhataSyncApi::class.java)
    private val cashbookApi = user.services.createPrimary(CashbookApi::class.java)
    private val documentApi = user.services.createPrimary(DocumentApi::class.java)
    /**
     * getDir creates the directory if it is absent; findBackupFile looks for the zip here.
     */
    private val backupDir = ContextWrapper(user.app).getDir("BackupFiles", Context.MODE_PRIVATE)

    /** WorkManager with a factory that builds the worker with its collaborators, as the app's worker factory does. */
    private fun workManager(): WorkManager {
        // The factory ignores workerClassName and always returns a DatabaseBackupWorker, so it
        // supports only this one worker.
        val factory = object : WorkerFactory() {
            // Every repository and use case inside SyncUseCase shares the user's database, APIs
            // and session, so whatever the worker syncs is visible to the checks.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                DatabaseBackupWorker(
                    appContext, workerParameters, user.eventLogger,
                    SyncUseCase(SyncBusinessUseCase(user.eventLogger, user.businesses, user.cashbooks, user.khatas, user.session), user.businesses,
                        CustomerRepository(db.khataTransactionDao(), db.documentDao(), khataSyncApi, documentApi, user.session),
                        TransactionRepository(db.khataTransactionDao(), db.cashbookDao(), db.documentDao(), khataSyncApi, cashbookApi, documentApi)),
                    CreateBackupFileUseCase(appContext)
                )
        }
        // A test run before this one in the same JVM may have started the app's own WorkManager; this one sets up its own.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        // initialize throws if a WorkManager already exists, which is why the static instances are
        // cleared on the line above.
        WorkManager.initialize(user.app, Configuration.Builder().setWorkerFactory(factory).build())
        // getInstance now returns the instance configured with the factory above.
        return WorkManager.getInstance(user.app)
    }

    @Test
    fun workerSyncsNewBusinessesAndZipsTheDatabases() = runBlocking {
        // The business is created locally; the worker's sync has to send it to the backend, which
        // getAllBusinesses checks afterwards.
        CreateBusinessUseCase(user.businesses, user.khatas, user.cashbooks, user.eventLogger, KhataUserHolder(user.session)).createBusiness("Tariq Traders")
        // Opens, and so creates, an extra database with one table, giving the app one more
        // database file when the worker zips them.
        user.app.openOrCreateDatabase("khata_worker_test.db", Context.MODE_PRIVATE, null).use { it.execSQL("CREATE TABLE t (a INTEGER)") }

        val workManager = workManager()
        val request = OneTimeWorkRequestBuilder<DatabaseBackupWorker>().build()
        // result.get() blocks until the enqueue is recorded, not until the work has run.
        workManager.enqueue(request).result.get()
        var info = workManager.getWorkInfoById(request.id).get()
        // Polls up to 500 times with 20 ms sleeps, about ten seconds plus idling time, and idles
        // the main looper each round so work posted to it can proceed.
        for (i in 0 until 500) {
            if (info!!.state.isFinished) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()
        }

        // Success alone is not enough: the backend must list exactly this one business, and a zip
        // must be waiting in BackupFiles.
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        assertEquals("Tariq Traders", user.businessApi.getAllBusinesses().body()!!.single().businessName)
        assertNotNull(user.app.findBackupFile(backupDir))
    }

    @Test
    fun backupLinkOpensTheBackupScreenThatUploadsTheZip() {
        val run = RunningApp(backend)
        // the zip of the app's databases the hourly worker leaves for the screen to upload
        assertNotNull(CreateBackupFileUseCase(run.app).createBackupFile())

        // Starting with the VIEW intent routes the launch through the deep link to the backup
        // destination.
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://backup-file")))

        // The wait ends only when the backup screen shows the uploaded text. The backend log and
        // the missing zip then confirm that the upload happened and the local file was deleted.
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.databaseBackupFragment && run.activity.getString(R.string.uploaded) in run.texts() })
        assertTrue(backend.logged("stored DATABASEBACKUP document"))
        assertNull(run.app.findBackupFile(backupDir))
    }

    @Test
    fun backOnTheBackupScreenAfterTheUploadItStillSaysUploaded() {
        val run = RunningApp(backend)
        assertNotNull(CreateBackupFileUseCase(run.app).createBackupFile())
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://backup-file")))
        assertTrue(run.idleUntil { run.activity.getString(R.string.uploaded) in run.texts() })

        // another link opens the cash records over it; back from there, the screen is made again
        run.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://cashbook-record")))
        // newIntent delivers the cashbook-record link to the running activity, which navigates on
        // top of the backup screen.
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.cashbookRecordsFragment })
        // Back pops to the backup screen, whose view is built again, and the uploaded text must
        // appear on it once more.
        run.activity.onBackPressedDispatcher.onBackPressed()
        // Uses fixed idling, twenty rounds with 50 ms sleeps, rather than a condition, so the
        // checks below see a settled screen.
        repeat(20) { run.idle(); Thread.sleep(50) }

        assertEquals(R.id.databaseBackupFragment, run.nav.currentDestination?.id)
        assertTrue(run.texts().toString(), run.activity.getString(R.string.uploaded) in run.texts())
        assertTrue(backend.logged("stored DATABASEBACKUP document"))
    }

    @Test
    fun uploadWithoutABackupFileSaysSo() = runBlocking {
        // Nothing in this test creates a backup file, so the upload has to report FILE_NOT_FOUND.
        val viewModel = DatabaseBackupViewModel(user.app, UploadBackupFileUseCase(BackupRepository(user.documentApi)))

        viewModel.uploadBackupFileCoroutine()

        assertEquals(UploadState.FILE_NOT_FOUND, viewModel.backupStatusObservable.get())
    }
}
