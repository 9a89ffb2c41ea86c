/*
 * When invoked, passes a WhatsApp share click and its message to the view model's analytics.
 */
package productevents

import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel

class WhatsappShareEventHandler(val item: ProductViewModel, val message: String){
    
        suspend operator fun invoke() : Unit {
            return item.analytics.trackWhatsappShareClick(message)
        }
    
    }
