/*
 * Receives each BaseEvent posted on the EventBus and logs it to analytics twice, once as a
 * MapEvent and once as a FirebaseEvent. Both carry the same name and a copy of the parameters.
 */
package app.analytics

import analytics.AnalyticsImpl
import analytics.AnalyticsListener
import android.content.Context
import app.events.MapEvent
import firebase.FirebaseEvent
import app.prefs.KhataSessionManager
import lanvono.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EventTracker(
    val context: Context,
    val eventBus: EventBus,
    val sessionManager: KhataSessionManager,
    analytics: AnalyticsImpl
) {

    val analytics: AnalyticsListener = analytics

    /**
     * EventBus calls this for every posted BaseEvent once this instance is registered.
     */
    @Subscribe

    fun trackEvents(event: BaseEvent) {

        // params may be null; both logged events then carry a null map.
        val data = event.params
        val name = event.event.orEmpty()

        val mixpanelEvent = MapEvent(data?.toMap(), name)
        analytics.logEvent(mixpanelEvent)

        val firebaseEvent = FirebaseEvent (data?.toMap(), name)
        analytics.logEvent(firebaseEvent)
    }
}
