/*
 * Serializes a wallet with the store's Gson under the key UserPrefsStore parses; a null wallet is
 * written as JSON null and reads back as null.
 */
package app.prefs4

import android.content.SharedPreferences
import com.tech.bazaar.billpayment.domain.common.UserWallet

class WalletPrefEditor(val cache: UserPrefsStore, val wallet: UserWallet?) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("bill_payment_user_wallet", cache.gson.toJson(wallet))
    }
}
