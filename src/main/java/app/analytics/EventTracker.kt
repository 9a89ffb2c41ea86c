package app.analytics

import analytics.AnalyticsImpl
import analytics.AnalyticsListener
import android.content.Context
import app.events.MapEvent
import app.firebase.FirebaseEvent
import app.prefs.KhataSessionManager
import lanvono.BaseEvent
import w90.b_2
import w90.h_2

internal class EventTracker(
    private val context: Context,
    private val eventBus: b_2,
    private val repository: KhataSessionManager,
    analytics: AnalyticsImpl
) {

    /**
     * Callers see only the AnalyticsListener side of the implementation.
     */
    val analytics: AnalyticsListener = analytics

    @h_2

    fun trackEvents(event: BaseEvent) {

        // additionalProperties may be null; both logged events then carry a null map.
        val data = event.additionalProperties
        val name = event.eventName

        // Each BaseEvent is logged twice, as MapEvent and FirebaseEvent, each holding its own
        // toMap copy.
        val mixpanelEvent = MapEvent(data?.toMap(), name)
        analytics.logEvent(mixpanelEvent)

        val firebaseEvent = FirebaseEvent (data?.toMap(), name)
        analytics.logEvent(firebaseEvent)
    }
}
