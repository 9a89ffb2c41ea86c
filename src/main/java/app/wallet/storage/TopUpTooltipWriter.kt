package app.wallet.storage

import android.content.SharedPreferences

/**
 * Writes the top-up tooltip flag as false.
 */
internal class TopUpTooltipWriter : (SharedPreferences.Editor) -> Unit {
    private val shown: Boolean = false

    /**
     * Always stores false, whatever topUpTooltipShown currently holds.
     */
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(WalletPreferences.TOP_UP_TOOLTIP_SHOWN, shown)
    }
}
