/*
 * Submits an address by copying the domain input field by field into a request DTO and passing it
 * to the address source.
 */
package topup.address.data

import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto
import topup.address.domain.AddressInput
import topup.address.remote.AddressSource

internal class AddressSubmitter constructor(private val source: AddressSource) : AddressUseCase {
    override suspend fun addAddress(addressInput: AddressInput): Any {
        // Copies the address, latitude, longitude, city, zoneId, cityId, townId and ucId
        // unchanged; no field is checked or converted here.
        val addressRequestDto = with(addressInput) {
            AddressRequestDto(
                address = address,
                latitude = latitude,
                longitude = longitude,
                city = city,
                zoneId = zoneId,
                cityId = cityId,
                townId = townId,
                ucId = ucId,
            )
        }
        // Returns whatever the source gives back, typed as Any; any exception from the source
        // reaches the caller.
        return source.addAddress(addressRequestDto)
    }
}
