/*
 * Serializes the store details with the state store's gson and writes the JSON text under "store",
 * the key TopUpStateStore reads when it is built.
 */
package app.topup.state

import android.content.SharedPreferences
import com.tech.bazaar.topup.data.local.cache.StorePrefs

class StoreEditor(
    private val topUpState: TopUpStateStore,
    private val storePrefs: StorePrefs
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("store", topUpState.gson.toJson(storePrefs).toString())
    }
}
