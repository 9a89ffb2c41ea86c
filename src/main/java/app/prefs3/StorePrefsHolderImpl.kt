/*
 * Records store preferences in a shared CartPrefs object and passes matching editors to the user
 * preferences.
 */
package app.prefs3

import app.prefs2.CartPrefs
import app.prefs2.SaveUserStore
import com.calvetec.tech.obvalia.data.datasource.local.cache.store.prefs.StorePrefs
import preferences.StoreExistsEditor
import preferences.UserPreferences
import preferences.editAndApply

class StorePrefsHolderImpl(private val state: CartPrefs) :
    StorePrefsHolder {

    override fun savePrefs(prefs: StorePrefs) {
        // The exists flag is written before the store itself.
        state.storeExists = true
        UserPreferences.userPreferences.editAndApply(StoreExistsEditor())
        state.store = prefs
        UserPreferences.userPreferences.editAndApply(SaveUserStore(state, prefs))
    }

    /**
     * Reads only the CartPrefs state, so it is null until savePrefs has run or the store is set
     * elsewhere.
     */
    override val prefs: StorePrefs?
        get() = state.store
}
