/*
 * Turns cart items and an optional address into one refresh-cart request and sends it through the
 * cart repository. A missing address falls back to the stored one, and the store supplies the
 * customer id.
 */
package cart

import app.address.Address
import app.address.AddressRepository
import app.cart.CartItem
import app.cart.CartRepositoryImpl
import app.query.Querier
import app.zone.ZoneInfoInput
import cart.model.RefreshCartInput
import cart.model.RefreshCartInput.CustomerInput
import cart.model.RefreshCartInput.ProductInput
import cart2.RefreshCartOutput
import provider.ProductStoreProvider
import result.Result

class CartSubmitter(
    cartRepository: CartRepositoryImpl,
    val userProvider: ProductStoreProvider,
    val configProvider: AddressRepository
) {

    /**
     * The repository is kept only through its Querier type, and submitCart sends every request
     * through it.
     */
    val sender: Querier = cartRepository

    suspend fun submitCart(cartItems: List<CartItem>, address: Address?): Result<RefreshCartOutput, String, Int> {
        val items = ArrayList<ProductInput>()
        // Each item is stamped with the clock at the moment it is mapped, so items in one request
        // can carry different times.
        cartItems.forEach { cartItem ->
            items.add(
                ProductInput(
                    cartItem.product.id,
                    cartItem.product.discountedPrice,
                    cartItem.product.actualPrice,
                    cartItem.product.retailPrice,
                    cartItem.quantity.toLong(),
                    System.currentTimeMillis(),
                    cartItem.product.promoId.toString()
                )
            )
        }
        val addAddr: Address? = address ?: configProvider.getAddress()
        val customer = userProvider.getStore()
        // Kotlin's toString on null yields "null", so with no address from either source each zone
        // field is sent as that text instead of failing.
        val zoneInfo = ZoneInfoInput(
            addAddr?.cityId.toString(),
            addAddr?.zoneId.toString(),
            addAddr?.townId.toString(),
            addAddr?.ucId.toString(),
        )
        val customerInput =
            CustomerInput(
                customer?.userId.toString(),
                zoneInfo
            )

        val request = RefreshCartInput(items, customerInput)
        return sender.query(request)
    }
}
