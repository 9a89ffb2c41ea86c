package listeners

import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** Writes the phone number typed on the business card form onto every card. */
class PhoneNumberTextWatcher(fragment: BusinessCardFragment) :
    CardFieldTextWatcher(fragment, { card, text -> card.phoneNumber = text })
