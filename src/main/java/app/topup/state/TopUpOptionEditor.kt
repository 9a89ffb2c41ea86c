/*
 * Saves the chosen top-up option, possibly null, as JSON under "topUpOption" using the gson
 * instance of the given TopUpStateStore.
 */
package app.topup.state

import android.content.SharedPreferences
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions

class TopUpOptionEditor(private val topUpState: TopUpStateStore, private val topUpOption: TopUpOptions?): (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("topUpOption", topUpState.gson.toJson(topUpOption).toString())
    }
}
