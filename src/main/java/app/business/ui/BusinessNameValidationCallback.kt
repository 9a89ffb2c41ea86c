package app.business.ui

import android.widget.EditText
import app.extensions.clearInputError
import com.tech.bazaar.talnevik.business.view.fragment.CreateBusinessBottomSheet

/**
 * Watches the new business's name: once the name is no longer blank, the error that a save with a
 * blank name showed is cleared.
 */
class BusinessNameValidationCallback(
    private val sheet: CreateBusinessBottomSheet,
    private val nameField: EditText
) : (String, Int) -> Unit {
    override fun invoke(name: String, length: Int) {
        if (name.isNotEmpty()) sheet.binding.inputLayout.clearInputError(nameField)
    }
}
