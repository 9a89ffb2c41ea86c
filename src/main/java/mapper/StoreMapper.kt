/*
 * Copies the store DTO's fields positionally into a StoreDetails with a nested address Store.
 */
package mapper

import com.calvetec.tech.obvalia.data.datasource.remote.store.response.StoreResponseDataDto
import model.Store
import model.StoreDetails

/** Turns the shop API's store answer into the top-up store. */
object StoreMapper {
    fun toStore(dto: StoreResponseDataDto): StoreDetails = with(dto) {
        val address = with(addressResponseDto) { Store(id, address, latitude, longitude, city, zoneId, cityId, townId, ucId) }
        // Without a user object the user id is an empty string.
        StoreDetails(name, ownerName, phoneNumber, storeType, status, userResponseDto?.userId.orEmpty(), address)
    }
}
