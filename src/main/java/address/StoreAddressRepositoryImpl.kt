/*
 * Keeps the top-up store's address in TopUpStateStore and in the user preferences, and sends
 * address changes to the server. cache writes in a fixed order: first the state copy, then the
 * preferences through UserAddressEditor, then the zone if the store has one. getCurrentStore reads
 * only the state copy back. updateStore turns the update call into a Result: the mapped Store, the
 * parsed server error, or NoConnectivity.
 */
package address

import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.tech.bazaar.common.network.NoConnectivityException
import compose.runtime.ErrorMapper
import mart.api.KhataMartApi
import model.Store
import app.topup.state.TopUpStateStore
import app.topup.state.UserAddressEditor
import network.Result
import preferences.UserPreferences
import preferences.editAndApply

class StoreAddressRepositoryImpl(
    private val state: TopUpStateStore,
    private val api: KhataMartApi,
    private val errorParser: ErrorMapper
) : StoreAddressRepository {

    override fun getCurrentStore(): Store? = state.addressPrefs

    /** Keeps the address ("userAddress") and its zone. */
    override fun cache(store: Store) {
        state.addressPrefs = store
        UserPreferences.userPreferences.editAndApply(UserAddressEditor(state, store))
        // A store without a zoneId leaves the zone already held in the state unchanged.
        store.zoneId?.let { state.updateZoneId(it) }
    }

    /** Cash top-up is served in the towns the app config lists (availableTowns). */
    override fun isEligible(townId: String?): Boolean = townId != null && townId in state.availableTowns

    override suspend fun updateStore(city: String, address: String, lat: Double, lng: Double): Result<Store?> = try {
        val response = api.updateStoreAddress(AddressRequestDto(address, lat, lng, city))
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Inside with(body), this.address and this.city pick the response's fields over the
            // function parameters that share those names.
            Result.Success(with(body) { Store(id, this.address, latitude, longitude, this.city, zoneId, cityId, townId, ucId) })
        } else {
            val err = errorParser.parse(response.errorBody())
            Result.Failure(message = err.message, code = err.code)
        }
    } catch (e: Exception) {
        // Any exception other than NoConnectivityException becomes a Failure carrying its message,
        // or an empty message when it has none.
        if (e is NoConnectivityException) Result.NoConnectivity() else Result.Failure(message = e.localizedMessage ?: "")
    }
}
