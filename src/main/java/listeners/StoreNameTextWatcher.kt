package listeners

import android.text.Editable
import android.text.TextWatcher
import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** Writes the store name typed on the business card form onto every card, then restyles the submit buttons. */
class StoreNameTextWatcher(private val fragment: BusinessCardFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        fragment.refreshCards { card -> card.shopName = text }
        fragment.updateSubmitButtons()
    }
}
