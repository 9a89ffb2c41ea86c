package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.businesscard.model.Card
import lanvono.BaseEvent
import preferences.PreferenceEditor
import session.CardSavedPreferenceEdit

class BusinessCardShareHandler(
    private val activity: HomeActivity
) : (HashMap<String, String>?) -> Unit {
    override fun invoke(userMap: HashMap<String, String>?) {
        // Nothing happens when userMap or the session's khataUser is null.
        if (userMap != null) {
            val khataUser = activity.khataSessionManager.khataUser
            if (khataUser != null) {
                // Each missing key falls back to the session user's value; shopType falls back to
                // an empty string.
                val shareCard = Card(
                    userMap["company"] ?: khataUser.company,
                    userMap["shopType"] ?: "",
                    userMap["userName"] ?: khataUser.firstName,
                    userMap["phone"] ?: khataUser.phone,
                    userMap["address"] ?: khataUser.address
                )
                activity.khataSessionManager.saveKhataCard(shareCard)
                // The match is case-sensitive, and a missing "from" is not equal, so it counts as
                // a download.
                if (userMap["from"].equals("Whatsapp")) {
                    val sessionManager = activity.khataSessionManager
                    // Both branches mark the card saved in memory and in preferences; only the
                    // tracked event name differs.
                    sessionManager.isCardSaved = true
                    PreferenceEditor.edit(sessionManager.sharedPreferences, CardSavedPreferenceEdit())
                    val appEvents = activity.appEvents
                    val event = BaseEvent(null, "business_cards_whatsapp_share_clicked")
                    appEvents.tracker.track(event)
                } else {
                    val sessionManager = activity.khataSessionManager
                    sessionManager.isCardSaved = true
                    PreferenceEditor.edit(sessionManager.sharedPreferences, CardSavedPreferenceEdit())
                    val appEvents = activity.appEvents
                    val event = BaseEvent(null, "business_cards_downlaod_clicked")
                    appEvents.tracker.track(event)
                }
            }
        }
    }
}
