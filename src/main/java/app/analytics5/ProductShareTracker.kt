package app.analytics5

import app.analytics4.AnalyticsTracker
import lanvono.BaseEvent

class ProductShareTracker(
    val tracker: AnalyticsTracker
) {
    fun trackWhatsappShareClick(title: String) {
        // The product title is collected here but not attached to the event that is sent.
        val properties = LinkedHashMap<String, Any>()
        properties["EKA_whatsapp_product"] = title
        // The event has only its name; its first argument is null.
        tracker.track(BaseEvent(null, "com_product_whatsapp_share_clicked"))
    }
}
