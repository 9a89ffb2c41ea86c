/*
 * Puts the given on-boarding flag under the WALLET_ON_BOARDING_STATUS key of a preferences editor;
 * the edit is only staged, and committing or applying it is left to whoever holds the editor.
 */
package app.wallet.storage

import android.content.SharedPreferences

internal class WalletOnBoardingWriter(private val onBoardingStatus: Boolean) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            WalletPreferences.WALLET_ON_BOARDING_STATUS,
            onBoardingStatus
        )
    }
}
