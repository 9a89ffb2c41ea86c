/*
 * Sends each event to the AnalyticsListener as an anonymous AnalyticsEvent that carries its name
 * and parameters.
 */
package eventlog

import analytics.AnalyticsEvent
import analytics.AnalyticsListener
import tracking.AnalyticsSink

/** Logs the token renewal's failures as analytics events. */
class AnalyticsLogger(private val listener: AnalyticsListener) : AnalyticsSink {
    fun logEvent(name: String, params: Map<String, Any?>) {
        listener.logEvent(object : AnalyticsEvent(params, name) {})
    }

    /**
     * Three fixed keys, for example a 401 response with code 7 gives httpResponseCode=401 and
     * errorCode=7.
     */
    fun buildParams(httpResponseCode: Int, errorCode: Int, errorText: String): HashMap<String, Any?> =
        hashMapOf("httpResponseCode" to httpResponseCode, "errorCode" to errorCode, "errorText" to errorText)
}
