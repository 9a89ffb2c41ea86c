package app.analytics5

import analytics.AnalyticsTracker
import lanvono.BaseEvent

internal class ProductShareTracker(
    private val tracker: AnalyticsTracker
) {
    fun trackWhatsappShareClick(title: String) {
        // The product title is collected here but not attached to the event that is sent.
        val properties = LinkedHashMap<String, Any>()
        properties["EKA_whatsapp_product"] = title
        // The event has only its name; its first argument is null.
        tracker.track(BaseEvent(null, "com_product_whatsapp_share_clicked"))
    }
}
