/*
 * Puts the wallet's JSON under airtime_user_wallet on the given editor, which AirtimePreferences
 * reads into userWallet; a null wallet is handed to gson as is.
 */
package app.airtime.prefs

import android.content.SharedPreferences
import wallet.BalanceState

class SaveUserWalletAction(private val preferences: AirtimePreferences, private val userWallet: BalanceState?) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            "airtime_user_wallet",
            preferences.gson.toJson(userWallet)
        )
    }
}
