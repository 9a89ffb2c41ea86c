/*
 * Encodes the address details as JSON with the state store's gson and stages them under
 * "userAddress", the key read back into addressPrefs.
 */
package app.topup.state

import android.content.SharedPreferences
import com.tech.bazaar.topup.data.local.cache.AddressPrefs

class UserAddressEditor(
    private val topUpState: TopUpStateStore,
    private val addressPrefs: AddressPrefs
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("userAddress", topUpState.gson.toJson(addressPrefs).toString())
    }
}
