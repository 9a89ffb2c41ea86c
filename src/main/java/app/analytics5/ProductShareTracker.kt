package app.analytics5

import app.analytics4.AnalyticsTracker
import lanvono.BaseEvent

class ProductShareTracker(
    val tracker: AnalyticsTracker
) {
    fun trackWhatsappShareClick(title: String) {
        // The product title is collected here and attached to the event that is sent.
        val properties = LinkedHashMap<String, Any>()
        properties["EKA_whatsapp_product"] = title
        // The event carries its properties as its first argument.
        tracker.track(BaseEvent(properties, "com_product_whatsapp_share_clicked"))
    }
}
