/*
 * Marks the shared model pending, then puts the item under its product id, or removes that key
 * when quantity is zero or negative.
 */
package app.obvalia.shop

import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel

class PutCartItemAction(private val model: MartSharedViewModel, private val cartItem: CartItem) {
    suspend fun run() {
        model.isPending = true

        if (cartItem.quantity > 0) {
            model.itemsByKey.put(cartItem.product.id, cartItem)
        } else {
            model.itemsByKey.remove(cartItem.product.id)
        }
    }
}
