package listeners

import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** Writes the address typed on the business card form onto every card. */
class AddressTextWatcher(fragment: BusinessCardFragment) :
    CardFieldTextWatcher(fragment, { card, text -> card.address = text })
