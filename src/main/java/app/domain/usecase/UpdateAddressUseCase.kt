/*
 * Contract for changing an address: the Result-returning calls carry a String message and an Int
 * code on failure, while getAddress reads the current address directly and may give null.
 */
package app.domain.usecase

import app.address.Address
import result.Result

interface UpdateAddressUseCase {
    suspend fun isAddressEditable(): Result<Boolean, String, Int>
    suspend fun validateAddress(address: Address): Boolean
    suspend fun createAddress(locality: String, buildingName: String, latitude: Double, longitude: Double): Result<Address, String, Int>
    fun getAddress(): Address?
}
