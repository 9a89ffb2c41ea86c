/*
 * Sets up the network watch over a Robolectric activity, records listener calls in events, and
 * feeds network types to NetworkChangeReceiver.updateNetworkState. The receiver keeps its last
 * type, listener and notice flag in static state. So each test sets the last type before feeding
 * updates, and the @After method puts the watch instance, listener, notice flag and last type
 * back. Notifications are read from the shadow NotificationManager to see whether the
 * lost-connection notice is posted or removed.
 */
package app.zenrolor

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import connectivity.NetworkStateListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The network watch the main activity sets up: the listener hears each change once, and going offline shows the lost-connection notice only while enabled. */
@RunWith(RobolectricTestRunner::class)
class NetworkWatchTest {
    private val events = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A getter, so each read sees the notifications as they are at that moment.
     */
    private val notifications get() = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @After
    fun reset() {
        // These are static and outlive the test instance, so each is restored after every test.
        NetworkWatchManager.instance = null
        NetworkChangeReceiver.connectionListener = null
        NetworkChangeReceiver.notificationsEnabled = true
        NetworkChangeReceiver.setLastNetworkType(-1)
    }

    /**
     * The listener and notice flag are set on the instance before any network update is fed.
     */
    private fun watch(notify: Boolean) = NetworkWatchManager.getInstance(activity).apply {
        setListener(object : NetworkStateListener {
            override fun onConnected() { events += "connected" }
            override fun onDisconnected() { events += "disconnected" }
        })
        setNotificationEnabled(notify)
    }

    @Test
    fun offlineAndBackAreReportedOnceEachWithTheNoticeWhileOffline() {
        val watch = watch(notify = true)
        // A known starting type, so the first update counts as a change.
        NetworkChangeReceiver.setLastNetworkType(-1)

        NetworkChangeReceiver.updateNetworkState(watch.getActivity(), 0)
        // The same type fed a second time is not reported again.
        NetworkChangeReceiver.updateNetworkState(watch.getActivity(), 0)
        assertEquals(listOf("disconnected"), events)
        assertEquals(1, notifications.size)

        NetworkChangeReceiver.updateNetworkState(watch.getActivity(), 3)
        assertEquals(listOf("disconnected", "connected"), events)
        // Coming back online removes the notice posted while offline.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun theMainActivitysWatchGoesOfflineWithoutANotice() {
        val watch = watch(notify = false)
        NetworkChangeReceiver.setLastNetworkType(-1)

        NetworkChangeReceiver.updateNetworkState(watch.getActivity(), 0)
        assertEquals(listOf("disconnected"), events)
        // With notices turned off the listener still hears the change.
        assertTrue(notifications.isEmpty())
    }
}
