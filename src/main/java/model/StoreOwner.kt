package model

/** The signed-in user a new top-up store is registered to. */
data class StoreOwner(val id: String, val name: String, val phone: String, val storeName: String)
