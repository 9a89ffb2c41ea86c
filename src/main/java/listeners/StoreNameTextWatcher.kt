package listeners

import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** Writes the store name typed on the business card form onto every card. */
class StoreNameTextWatcher(fragment: BusinessCardFragment) :
    CardFieldTextWatcher(fragment, { card, text -> card.shopName = text })
