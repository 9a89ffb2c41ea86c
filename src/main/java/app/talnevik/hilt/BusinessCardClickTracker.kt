/*
 * Records a "business_card_click" analytics event whose CardNumber property is the given position
 * plus one, so position 0 is reported as 1; a null position records nothing.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity
import lanvono.BaseEvent

class BusinessCardClickTracker(
    private val activity: HomeActivity
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        if (position != null) {
            val appEvents = activity.extraHelper
            val properties = HashMap<String, Any>().apply { put("CardNumber", position + 1) }
            val event = BaseEvent(properties, "business_card_click")
            appEvents.tracker.track(event)
        }
    }
}
