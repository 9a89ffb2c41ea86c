package app.customer

import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment

/**
 * Fires when a language is chosen in the language bottom sheet: shows it and saves it on the
 * customer.
 */
class ViewCustomerLanguageHandler(private val fragment: ViewCustomerFragment) :
    Function1<LanguageOption, Unit> {
    override fun invoke(option: LanguageOption) {
        val binding = fragment.binding
        // The chosen language is shown even when there is no customer to save it on.
        binding.dateInput.setText(
            option.stringRes
        )
        fragment.customer?.let {
            // The customer is flagged, given the new language and marked not synchronized before
            // it is saved.
            it.flagged = true
            it.locale = option
            it.synChronized = false
            fragment.customerViewModel
                .checkCustomerReminder(it)
                .observe(ViewCustomerErrorHandler(fragment))
        }
    }
}
