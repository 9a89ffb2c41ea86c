/*
 * Puts true under transactionSpotLight in the editor. No constructor argument lets it store false.
 */
package app.prefs

import android.content.SharedPreferences

class SetTransactionSpotLight() :
    (SharedPreferences.Editor) -> Unit {
    private val transactionSpotLight = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("transactionSpotLight", transactionSpotLight)
    }
}
