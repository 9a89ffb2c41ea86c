/*
 * Base event carrying a name and an optional parameter map.
 */
package analytics

abstract class AnalyticsEvent(
    val params: Map<String, Any?>? = null,
    val name: String
)
