/*
 * Records a "business_card_swap" analytics event with CardNumber set to index plus one, so index 2
 * is reported as 3; a null index records nothing.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity
import lanvono.BaseEvent

class BusinessCardSwapTracker(
    private val activity: HomeActivity
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        if (index != null) {
            val appEvents = activity.extraHelper
            val properties = HashMap<String, Any>().apply { put("CardNumber", index + 1) }
            val event = BaseEvent(properties, "business_card_swap")
            appEvents.tracker.track(event)
        }
    }
}
