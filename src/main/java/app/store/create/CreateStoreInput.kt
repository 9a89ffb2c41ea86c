/*
 * Holds the input for creating a store, with an optional address and a nested user id.
 */
package app.store.create

import app.address2.AddressInput

data class CreateStoreInput(
    val name: String,
    val ownerName: String,
    val phoneNumber: String,
    val storeType: String,
    val userInput: UserInput,
    val addressInput: AddressInput?,
    val storeTypeValue: String?
) {
    /**
     * Sets storeType to "KIRYANA" and storeTypeValue to an empty string, while the address may
     * still be null.
     */
    constructor(
        name: String,
        ownerName: String,
        phoneNumber: String,
        userInput: UserInput,
        addressInput: AddressInput?
    ) : this(name, ownerName, phoneNumber, "KIRYANA", userInput, addressInput, "")

    data class UserInput(
        val userId: String,
    )
}
