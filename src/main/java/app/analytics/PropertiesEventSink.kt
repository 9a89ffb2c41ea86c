/*
 * Implements d_2: each call to a wraps its name and properties in a BaseEvent handed to bus.d.
 */
package app.analytics

import lanvono.BaseEvent
import qb.d_2
import w90.b_2

typealias AnalyticsPropertiesMap = HashMap<String, Any>

class PropertiesEventSink(
   private val bus: b_2
): d_2 {

    override fun a(eventName: String?, properties: AnalyticsPropertiesMap) {
       bus.d(BaseEvent(properties, eventName))
    }
}
