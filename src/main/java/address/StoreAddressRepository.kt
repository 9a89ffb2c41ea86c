package address

import model.Store
import network.Result

/** The top-up store's address: the copy kept in the top-up preferences, the towns served, and its update call. */
interface StoreAddressRepository {
    fun getCurrentStore(): Store?
    fun cache(store: Store)
    fun isEligible(townId: String?): Boolean
    suspend fun updateStore(city: String, address: String, lat: Double, lng: Double): Result<Store?>
}
