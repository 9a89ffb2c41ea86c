/*
 * Exposes the current store preferences, which may be null, and a way to replace them.
 */
package app.prefs3

import com.calvetec.tech.obvalia.data.datasource.local.cache.store.prefs.StorePrefs

interface StorePrefsHolder {
    val prefs: StorePrefs?
    fun savePrefs(prefs: StorePrefs)
}
