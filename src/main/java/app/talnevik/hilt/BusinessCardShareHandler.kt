/*
 * Saves a business card built from a map of user-entered fields, marks the card as saved, and
 * records an analytics event for the share channel. Any missing map entry falls back to the stored
 * khata user's value. Nothing happens when the map or the stored khata user is null. Both branches
 * set the saved flag in memory and in user preferences; they differ only in the event name sent to
 * the activity's tracker.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.businesscard.model.Card
import lanvono.BaseEvent
import preferences.editAndApply

class BusinessCardShareHandler(
    private val activity: HomeActivity
) : (HashMap<String, String>?) -> Unit {
    override fun invoke(userMap: HashMap<String, String>?) {
        if (userMap != null) {
            val khataUser = activity.khataUserRepository.khataUser
            if (khataUser != null) {
                // Each field prefers the map entry; for example, a map holding only "phone" keeps
                // the user's company, first name and address, and leaves shopType empty.
                val shareCard = Card(
                    userMap["company"] ?: khataUser.company,
                    userMap["shopType"] ?: "",
                    userMap["userName"] ?: khataUser.firstName,
                    userMap["phone"] ?: khataUser.phone,
                    userMap["address"] ?: khataUser.address
                )
                activity.khataUserRepository.saveKhataCard(shareCard)
                // The comparison is case-sensitive, and a missing "from" entry compares as not
                // equal, so it takes the download branch.
                if (userMap["from"].equals("Whatsapp")) {
                    val sessionManager = activity.khataUserRepository
                    sessionManager.isCardSaved = true
                    sessionManager.userPreferences.editAndApply { it.putBoolean("isCardSaved", true) }
                    val appEvents = activity.extraHelper
                    val event = BaseEvent(null, "business_cards_whatsapp_share_clicked")
                    appEvents.tracker.track(event)
                } else {
                    val sessionManager = activity.khataUserRepository
                    sessionManager.isCardSaved = true
                    sessionManager.userPreferences.editAndApply { it.putBoolean("isCardSaved", true) }
                    val appEvents = activity.extraHelper
                    val event = BaseEvent(null, "business_cards_downlaod_clicked")
                    appEvents.tracker.track(event)
                }
            }
        }
    }
}
