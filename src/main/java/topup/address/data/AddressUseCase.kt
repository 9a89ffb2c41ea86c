/*
 * Contract for sending an address input in a suspending call that returns an untyped result.
 */
package topup.address.data

import topup.address.domain.AddressInput

internal interface AddressUseCase {
    suspend fun addAddress(addressInput: AddressInput): Any
}
