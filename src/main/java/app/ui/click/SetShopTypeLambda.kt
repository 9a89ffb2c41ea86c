/*
 * Sets the `shopType` of each card passed in to the name of the captured `ShopType`.
 */
package app.ui.click

import app.card.BusinessCard
import app.card.ShopType

class SetShopTypeLambda(private val shopType: ShopType) : (BusinessCard) -> Unit {

    override fun invoke(data: BusinessCard) {

        data.shopType = shopType.name
    }
}
