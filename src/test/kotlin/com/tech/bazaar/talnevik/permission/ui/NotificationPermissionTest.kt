/*
 * Tests the notification permission flow at start. Robolectric records a runtime permission
 * request as an activity started for result with the REQUEST_PERMISSIONS action. answer finds that
 * request, sets the granted state and the rationale flag, and feeds back a result intent shaped
 * like the platform's. With the rationale flag set before start, the app shows an explanation
 * first and asks only after Allow; on a first start it asks at once from the main screen.
 */
package com.tech.bazaar.talnevik.permission.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import testing.settle
import testing.shown
import testing.tap

/** The notification permission asked when a signed-in user opens the app on Android 13+ without it. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest : WithStubBackend() {
    private val run = RunningApp(backend)

    /** Android's answer to the permission request the app made last: [granted], and whether it would show a rationale next. */
    private fun answer(granted: Boolean, rationaleNext: Boolean) {
        // Drains started-for-result activities until the permission request. first throws if the
        // app made none.
        val asked = generateSequence { shadowOf(run.activity).nextStartedActivityForResult }
            .first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.intent
        assertEquals(listOf(POST_NOTIFICATIONS), asked.getStringArrayExtra(NAMES)!!.toList())
        // Granting on the shadow application makes later permission checks agree with the result
        // code sent below.
        if (granted) shadowOf(run.app).grantPermissions(POST_NOTIFICATIONS)
        // Set before the result is delivered, so the app sees the new rationale state while
        // handling it.
        shadowOf(run.app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, rationaleNext)
        val results = Intent().putExtra(NAMES, arrayOf(POST_NOTIFICATIONS)).putExtra(RESULTS, intArrayOf(if (granted) PERMISSION_GRANTED else PERMISSION_DENIED))
        // receiveResult pairs the result with the recorded request intent.
        shadowOf(run.activity).receiveResult(asked, Activity.RESULT_OK, results)
        run.idle()
    }

    /** Starts the app as a user who once refused the permission: the app explains it first. */
    private fun startAfterARefusal() {
        // Must be set before start, because the test expects the app to choose the explanation
        // screen at launch.
        shadowOf(run.app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        run.start()
        assertTrue(run.settle { run.nav.currentDestination?.id == R.id.notificationPermissionFragment })
        assertNull("nothing asked before the user allows", shadowOf(run.activity).lastRequestedPermission)
    }

    private companion object {
        /**
         * Extra keys the platform's permission request intents use for the permission names and
         * the grant results.
         */
        const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }

    /**
     * Read from the current activity each time it is used.
     */
    private val allow get() = run.activity.getString(R.string.notification_permission_btn_text)

    @Test
    fun explainedPromptAsksAndAGrantReturnsToTheTabs() {
        startAfterARefusal()
        assertTrue(run.shown().toString(), run.settle { run.shown().any { it.equals(allow, ignoreCase = true) } })
        run.tap(allow)
        answer(granted = true, rationaleNext = false)
        // After a grant the explanation closes and the main screen is current.
        assertEquals(R.id.mainFragment, run.nav.currentDestination?.id)
    }

    @Test
    fun aDenialKeepsTheExplanationAndABlockClosesIt() {
        startAfterARefusal()
        assertTrue(run.shown().toString(), run.settle { run.shown().any { it.equals(allow, ignoreCase = true) } })
        run.tap(allow)
        // A denial while Android would still show a rationale leaves the explanation up for
        // another try.
        answer(granted = false, rationaleNext = true)
        assertEquals(R.id.notificationPermissionFragment, run.nav.currentDestination?.id)

        run.tap(allow)
        // A denial with no rationale next closes the explanation.
        answer(granted = false, rationaleNext = false)
        assertEquals(R.id.mainFragment, run.nav.currentDestination?.id)
    }

    @Test
    fun skipClosesTheExplanationWithoutAsking() {
        startAfterARefusal()
        val skip = run.activity.getString(R.string.skip_notification_permission_text)
        assertTrue(run.shown().toString(), run.settle { skip in run.shown() })
        run.tap(skip)
        assertEquals(R.id.mainFragment, run.nav.currentDestination?.id)
        // Skipping leads to the main screen and no request is made.
        assertNull(shadowOf(run.activity).lastRequestedPermission)
    }

    @Test
    fun firstStartAsksAtOnce() {
        run.start()
        // Without the rationale flag the app requests the permission straight away.
        assertTrue(run.settle { shadowOf(run.activity).lastRequestedPermission != null })
        assertEquals("no explanation first", R.id.mainFragment, run.nav.currentDestination?.id)
    }
}
