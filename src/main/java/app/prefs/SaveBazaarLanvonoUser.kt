/*
 * Serializes the user to JSON with the session manager's Gson and stores it under
 * bazaarLanvonoUser.
 */
package app.prefs

import android.content.SharedPreferences
import lanvono.BazaarLanvonoUser

class SaveBazaarLanvonoUser(
    private val store: KhataSessionManager,
    private val user: BazaarLanvonoUser
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("bazaarLanvonoUser", store.gson.toJsonTree(user).toString())
    }
}
