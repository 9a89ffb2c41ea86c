/*
 * Writes the wallet, which may be null, as JSON under "topup_user_wallet"; the state store decodes
 * that key into its userWallet property when built.
 */
package app.topup.state

import android.content.SharedPreferences
import com.tech.bazaar.topup.domain.entity.UserWallet

class TopUpUserWalletEditor(
    private val topUpState: TopUpStateStore,
    private val userWallet: UserWallet?
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("topup_user_wallet", topUpState.gson.toJson(userWallet).toString())
    }
}
