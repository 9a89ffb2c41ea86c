/*
 * Sends a product-clicked analytics event, built by newMapWrapper with a null second argument,
 * through the view model's tracker.
 */
package productevents

import app.util.newMapWrapper
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel

class ProductClickEventHandler(val item: ProductViewModel){
    
        suspend operator fun invoke() : Unit {
            val analytics = item.analytics
            val event = newMapWrapper(analytics, null, "com_product_clicked")
            analytics.tracker.track(event)
        }
    
    }
