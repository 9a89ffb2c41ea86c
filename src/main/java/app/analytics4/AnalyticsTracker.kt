package app.analytics4

import app.analytics.EventTracker
import lanvono.BaseEvent

class AnalyticsTracker(@JvmField val tracker: EventTracker ) {

    /** Posts the event on the tracker's bus, whose subscriber hands it to the analytics providers. */
    fun track(event: BaseEvent) {
        tracker.eventBus.post(event)
    }

    fun logEvent(event: BaseEvent) = track(event)

    fun log(event: BaseEvent) = track(event)
    fun send(event: BaseEvent) = track(event)
}
