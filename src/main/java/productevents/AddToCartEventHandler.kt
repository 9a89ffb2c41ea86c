/*
 * Records an add-to-cart analytics event with the cart item's quantity and product title, sent
 * through the product view model's tracker.
 */
package productevents

import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel
import lanvono.BaseEvent
import java.util.LinkedHashMap

class AddToCartEventHandler(val item: ProductViewModel, val cart: CartItem){
    
        suspend operator fun invoke() {
            val analytics = item.analytics
            // LinkedHashMap keeps the two properties in insertion order.
            val properties = LinkedHashMap<String, Any?>()
            properties["EKA_quantityOrdered"] = cart.quantity
            properties["EKA_Product_Title"] = cart.product.title
            val event = BaseEvent(properties, "com_product_added_to_cart")
            analytics.tracker.track(event)
        }
    }
