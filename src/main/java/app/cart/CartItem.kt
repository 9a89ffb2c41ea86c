package app.cart

import product.Product
import product.StockStatus

/**
 * One line of the shop's cart: the product, how many of it and its stock state. The cart keeps
 * these in preferences as a Gson list (key "cartItem").
 */
data class CartItem(
    var quantity: Int,
    val product: Product,
    var status: StockStatus = product.inventoryStatus,
) {
    /** A product picked from the catalogue starts as one unit. */
    constructor(product: Product) : this(1, product)
}
