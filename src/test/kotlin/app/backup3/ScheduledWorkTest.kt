package app.backup3

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowSystem
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.tech.bazaar.talnevik.AppApplication
import backup.findBackupFile
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration

/** The background work the program schedules itself, run by the app's own WorkManager and worker factory once their delay has passed. */
@RunWith(RobolectricTestRunner::class)
class ScheduledWorkTest : WithStubBackend() {

    /**
     * The app's WorkManager configuration (its worker factory) on the looper's clock: WorkManager's own clock reads the
     * wall time, which Robolectric's looper does not move. A test run before may have left its WorkManager in the statics.
     */
    private fun workManagerOnTheLooperClock(app: Application) {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        WorkManager.initialize(app, Configuration.Builder((app as AppApplication).workManagerConfiguration).setClock { ShadowSystem.currentTimeMillis() }.build())
    }

    /** Lets the main looper's clock, which WorkManager's delays run on, pass minute by minute (up to [minutes]) until [done] holds. */
    private fun passUntil(minutes: Int, done: () -> Boolean): Boolean {
        repeat(minutes) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun mainTabsScheduleTheHourlyBackupThatZipsTheDatabases() {
        val run = RunningApp(backend)
        val app = run.app
        workManagerOnTheLooperClock(app)
        run.start()
        val backupDir = ContextWrapper(app).getDir("BackupFiles", Context.MODE_PRIVATE)

        assertFalse(passUntil(9) { app.findBackupFile(backupDir) != null })
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("UNIQUE_BACKUP_WORKER").get().size)
        assertTrue(passUntil(120) { app.findBackupFile(backupDir) != null })
    }

    @Test
    fun bootSchedulesTheHourlyBackupAndTheOnboardingReminder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        workManagerOnTheLooperClock(app)
        val workManager = WorkManager.getInstance(app)
        assertTrue(workManager.getWorkInfosForUniqueWork("UNIQUE_BACKUP_WORKER").get().isEmpty())

        // as Android sends it to the receiver the manifest registers
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(WorkInfo.State.ENQUEUED), workManager.getWorkInfosForUniqueWork("UNIQUE_BACKUP_WORKER").get().map { it.state })
        assertEquals(2, workManager.getWorkInfosForUniqueWork("OnBoardingNotificationWorker").get().size)
    }

    @Test
    fun phoneLoginSchedulesTheOnboardingReminderThatIsPosted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        workManagerOnTheLooperClock(app)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        assertFalse(passUntil(55) { notifications.allNotifications.isNotEmpty() })
        passUntil(120) { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications
        assertEquals(listOf(app.getString(R.string.apna_number_derj_karen)), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }
}
