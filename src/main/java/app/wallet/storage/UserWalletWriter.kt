/*
 * Serializes a possibly null wallet to JSON with the gson held by WalletPreferences and puts it
 * under the USER_WALLET key; the edit is only staged, not committed or applied.
 */
package app.wallet.storage

import android.content.SharedPreferences
import com.tech.bazaar.wallet.domain.entity.base.UserWallet

internal class UserWalletWriter(
    private val preferences: WalletPreferences,
    private val wallet: UserWallet?
) : (SharedPreferences.Editor) -> Unit {

    /**
     * wallet may be null; the stored text is gson.toJson's result.
     */
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            WalletPreferences.USER_WALLET,
            preferences.gson.toJson(wallet)
        )
    }
}
