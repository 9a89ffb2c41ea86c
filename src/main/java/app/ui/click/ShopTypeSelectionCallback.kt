package app.ui.click

import app.card.ShopType
import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** The shop type picked on the card sheet: it fills the form's field and goes onto every card. */
class ShopTypeSelectionCallback(private val fragment: BusinessCardFragment) : (ShopType) -> Unit {
    override fun invoke(shopType: ShopType) {
        fragment.binding.businessCard.shopTypeInput.setText(shopType.name)
        fragment.refreshCards(SetShopTypeLambda(shopType))
    }
}
