/*
 * Analytics event whose nullable parameter map and name pass unchanged to AnalyticsEvent.
 */
package app.events

import analytics.AnalyticsEvent

class MapEvent(params: Map<String, Any?>?, event: String) : AnalyticsEvent(params, event)
