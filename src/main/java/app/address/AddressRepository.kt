package app.address

import app.address2.AddressInput
import result.Result

/**
 * The shop's delivery address: the one kept on the device and the store's address on the server.
 */
interface AddressRepository {
    fun getAddress(): Address?
    fun isEditable(): Boolean
    fun saveEditable(editable: Boolean)
    suspend fun checkAddressEditable(): Result<Boolean, String, Int>
    suspend fun validateAddress(address: Address): Boolean
    suspend fun createAddress(input: AddressInput): Result<Address, String, Int>
}
