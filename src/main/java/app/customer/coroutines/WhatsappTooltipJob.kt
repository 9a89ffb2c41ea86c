/*
 * Sets isProcessing true only when the tooltip flag is set and there are at least five customers,
 * and in that case clears the flag both in memory and in preferences.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import preferences.UserPreferences
import preferences.WhatsappTooltipEditor
import preferences.editAndApply

suspend inline fun CustomerViewModel.whatsappTooltipJob() {
    if (sharedHelper.whatsappTooltipShown) {
        // A null list counts as empty, so it sets isProcessing false.
        val customers = customers.value.orEmpty()
        if (customers.size >= 5) {
            sharedHelper.whatsappTooltipShown = false
            UserPreferences.userPreferences.editAndApply(WhatsappTooltipEditor(false))
            isProcessing.value = true
        } else {
            isProcessing.value = false
        }
    } else {
        isProcessing.value = false
    }
}
