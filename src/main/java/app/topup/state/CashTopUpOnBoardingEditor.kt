/*
 * Marks cash top-up onboarding as done: it always writes true, never false, under
 * "cash_top_up_on_boarding_status".
 */
package app.topup.state

import android.content.SharedPreferences

class CashTopUpOnBoardingEditor : (SharedPreferences.Editor) -> Unit {
    private val onBoardingStatus: Boolean = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("cash_top_up_on_boarding_status", onBoardingStatus)
    }
}
