/*
 * Writes the card as a JSON string under khataCardUser. A null card puts null, which
 * SharedPreferences treats as removing the key.
 */
package app.prefs

import android.content.SharedPreferences
import com.tech.bazaar.talnevik.businesscard.model.Card

class CardUserEditor(
    private val card: Card?,
    private val sessionManager: KhataSessionManager
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("khataCardUser", card?.let { sessionManager.gson.toJsonTree(card).toString() })
    }
}
