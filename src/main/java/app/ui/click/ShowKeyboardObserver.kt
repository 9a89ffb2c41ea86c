/*
 * Each observed value becomes the text of the card's address input. The input is then switched to
 * plain text entry, and the soft keyboard is requested for it. This lets the user edit the value
 * straight away.
 */
package app.ui.click

import android.content.Context
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import bazaar.tech.library.businesscards.view.BusinessCardFragment

class ShowKeyboardObserver(private val viewReceiver: BusinessCardFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Values are expected to be strings or null.
        val message = value as String?

        with(viewReceiver){

            val editText = binding.businessCard.addressInput

            editText.run {
                setText(message)
                // Plain text input type is set before the keyboard request, so the keyboard opens
                // for plain text.
                inputType = InputType.TYPE_CLASS_TEXT
            }

            // 2 is InputMethodManager.SHOW_FORCED
            val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(editText, 2)
        }
    }
}
