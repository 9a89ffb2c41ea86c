package listeners

import android.text.Editable
import android.text.TextWatcher
import app.card.BusinessCard
import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** Writes one field typed on the business card form onto every card, then restyles the submit buttons. */
open class CardFieldTextWatcher(
    private val fragment: BusinessCardFragment,
    private val setField: (BusinessCard, String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        fragment.refreshCards { card -> setField(card, text) }
        fragment.updateSubmitButtons()
    }
}
