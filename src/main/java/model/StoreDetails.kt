package model

/**
 * The shop registered for cash top-up, as the store calls return it and the top-up preferences
 * keep it ("store"); [store] is its address.
 */
data class StoreDetails(
    val name: String,
    val ownerName: String,
    val phoneNumber: String,
    val storeType: String,
    val status: String,
    val userId: String,
    val store: Store,
    var listener: Store? = null,
)
