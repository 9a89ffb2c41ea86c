package firebase

import analytics.AnalyticsEvent

/**
 * An event for the Firebase provider; params may be null.
 */
class FirebaseEvent(params: Map<String, Any?>?, event: String) : AnalyticsEvent(params, event)
