/*
 * Starts the app and opens the last-sync screen from the account tab's hint. It waits until the
 * backup subtitle shows the synced text, then checks that the business got an external id from the
 * stub backend.
 */
package com.tech.bazaar.talnevik.sync.view

import android.os.Looper
import androidx.fragment.app.Fragment
import com.tech.bazaar.talnevik.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration

/** The last-sync screen of the account tab: opening it syncs the unsynced business to the backend and shows it synced. */
@RunWith(RobolectricTestRunner::class)
class LastSyncStatusTest : WithStubBackend() {
    private val run = RunningApp(backend)

    @Test
    fun openingTheStatusSyncsTheBusinessAndShowsItSynced() {
        run.start()
        run.accountTab().binding.textViewPrimaryHint.performClick()
        run.idle()
        // The hint's click navigates to the status screen.
        assertEquals(R.id.lastSyncStatusFragment, run.nav.currentDestination?.id)
        val status = run.top() as LastSyncStatusFragment
        assertTrue(run.idleUntil {
            // Each poll moves the main looper's clock 200 ms so delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            status.binding.backupState.binding.subtitleView.text.toString() == run.activity.getString(R.string.data_synced)
        })
        // A non-null externalId shows the business reached the backend.
        assertTrue(runBlocking { run.db.businessDao().getBusiness(run.business.id) }?.externalId != null)
    }
}
