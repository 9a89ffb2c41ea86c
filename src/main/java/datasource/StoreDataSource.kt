/*
 * Keeps the shop's store in the top-up state and passes store calls to the API. getStore rebuilds
 * a StoreDetails from the cached StorePrefs, or returns null when there are none. save maps the
 * other way, updates the in-memory state and then writes it to the user preferences.
 */
package datasource

import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import com.tech.bazaar.topup.data.local.cache.StorePrefs
import com.tech.bazaar.topup.data.local.cache.UserPrefs
import mart.api.KhataMartApi
import model.StoreDetails
import app.topup.state.StoreEditor
import app.topup.state.TopUpStateStore
import preferences.UserPreferences
import preferences.editAndApply

/** The top-up store: the copy kept in the top-up preferences ("store") and the shop's store calls. */
class StoreDataSource(private val state: TopUpStateStore, private val api: KhataMartApi) {

    fun getStore(): StoreDetails? = state.storePrefs?.let {
        StoreDetails(it.name, it.ownerName, it.phoneNumber, it.storeType, it.status, it.userPrefs.userId, it.addressPrefs)
    }

    fun save(store: StoreDetails) {
        val prefs = with(store) {
            // userId is wrapped in UserPrefs, and getStore unwraps it through userPrefs.userId;
            // the sixth StorePrefs argument is left null.
            StorePrefs(name, ownerName, phoneNumber, storeType, status, null, UserPrefs(userId), this.store)
        }
        // The state is set before the preferences write, so a getStore call right after save
        // already returns the new store from memory.
        state.storePrefs = prefs
        UserPreferences.userPreferences.editAndApply(StoreEditor(state, prefs))
    }

    suspend fun create(request: StoreCreationRequestDto) = api.createStore(request)

    suspend fun fetch() = api.getStore()
}
