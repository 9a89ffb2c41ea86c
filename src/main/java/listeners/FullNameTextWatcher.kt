package listeners

import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** Writes the owner's name typed on the business card form onto every card. */
class FullNameTextWatcher(fragment: BusinessCardFragment) :
    CardFieldTextWatcher(fragment, { card, text -> card.userName = text })
