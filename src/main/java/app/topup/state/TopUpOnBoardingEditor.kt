/*
 * Marks general top-up onboarding as seen by always writing true under
 * "top_up_on_boarding_status"; nothing here resets it.
 */
package app.topup.state

import android.content.SharedPreferences

class TopUpOnBoardingEditor : (SharedPreferences.Editor) -> Unit {
    private val onBoardingStatus: Boolean = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("top_up_on_boarding_status", onBoardingStatus)
    }
}
