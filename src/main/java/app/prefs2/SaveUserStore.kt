/*
 * Stores the user's store as JSON, using the Gson instance from CartPrefs, under the key CartPrefs
 * parses back into store. The editor is applied by the caller.
 */
package app.prefs2

import android.content.SharedPreferences
import com.calvetec.tech.obvalia.data.datasource.local.cache.store.prefs.StorePrefs

class SaveUserStore(private val prefs: CartPrefs, private val store: StorePrefs) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("UserStore", prefs.gson.toJson(store).toString())
    }
}
