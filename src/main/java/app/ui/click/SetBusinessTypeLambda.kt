/*
 * Overwrites the `shopType` of each card passed in with the fixed business type string.
 */
package app.ui.click

import app.card.BusinessCard

class SetBusinessTypeLambda(private val businessType: String) : (BusinessCard) -> Unit {

    override fun invoke(data: BusinessCard) {

        data.shopType = businessType
    }
}
