package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import kotlinx.coroutines.delay

/**
 * Delayed follow-up for the whatsapp tooltip balloon.
 */
suspend fun CustomerDetailsFragment.showWhatsappTooltip() {
    // Waits 3.5 s; cancellation during the wait skips the call below.
    delay(3500L)
    balloon.dismiss()
}
