package app.business.ui

import com.tech.bazaar.talnevik.business.view.fragment.CreateBusinessBottomSheet

/**
 * Runs when the create-business job of the sheet's save click ends: a failed job turns the save
 * button back on, so the name can be sent again.
 */
class CreateBusinessErrorHandler(private val sheet: CreateBusinessBottomSheet) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) sheet.binding.labelText.isEnabled = true
    }
}
