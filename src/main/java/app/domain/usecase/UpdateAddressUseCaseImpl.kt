/*
 * Implements the address use case by delegating to an address repository. It adds a stored
 * editability check in front of the repository's own check and maps the create parameters into an
 * AddressInput.
 */
package app.domain.usecase

import app.address.Address
import app.address.AddressRepository
import app.address.AddressRepositoryImpl
import app.address2.AddressInput
import result.Result

class UpdateAddressUseCaseImpl(
    repository: AddressRepositoryImpl,
) : UpdateAddressUseCase {

    private val repository: AddressRepository = repository

    override fun getAddress(): Address? = repository.getAddress()

    /**
     * When the stored flag is false, returns Success(false) without calling checkAddressEditable.
     * Otherwise it runs that check and saves a successful answer through saveEditable. An error
     * result is returned as is and nothing is saved.
     */
    override suspend fun isAddressEditable(): Result<Boolean, String, Int> {
        val isAddressEditable = repository.isEditable()
        if (!isAddressEditable) {
            return Result.Success(isAddressEditable)
        }

        val result = repository.checkAddressEditable()
        if (result is Result.Success) {
            repository.saveEditable(result.data)
        }
        return result
    }

    override suspend fun validateAddress(address: Address): Boolean {
        return repository.validateAddress(address)
    }

    override suspend fun createAddress(
        locality: String,
        buildingName: String,
        latitude: Double,
        longitude: Double,
    ): Result<Address, String, Int> {
        // locality fills the address field and buildingName fills city.
        val address = AddressInput(
            address = locality,
            city = buildingName,
            latitude = latitude,
            longitude = longitude
        )
        return repository.createAddress(address)
    }
}
