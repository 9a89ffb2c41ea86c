/*
 * Contract for setting up analytics providers, sending events and attaching identity properties.
 */
package analytics

import app.analytics2.AnalyticsProvider
import java.util.LinkedHashMap

interface AnalyticsListener {
    fun initialize(providers: List<AnalyticsProvider>)

    fun logEvent(event: AnalyticsEvent)

    fun identify(properties: LinkedHashMap<String, Any>, identity: String)
}
