/*
 * Stores the chosen payment method, possibly null, as JSON under "selectedTopUpOption", encoded
 * with the state store's gson so its constructor can decode it back.
 */
package app.topup.state

import android.content.SharedPreferences
import payment.PaymentMethod

class SelectedTopUpOptionEditor(
    private val topUpState: TopUpStateStore,
    private val selectedOption: PaymentMethod?
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("selectedTopUpOption", topUpState.gson.toJson(selectedOption).toString())
    }
}
