/*
 * For each of the user's company, first name, phone and address that is null or empty, copies the
 * hint of the matching card field into the card data. Filled values leave the card data unchanged.
 */
package app.ui.click

import app.card.BusinessCard
import bazaar.tech.library.businesscards.view.BusinessCardFragment

class FillMissingHintsLambda(private val fragment: BusinessCardFragment) : ((BusinessCard) -> Unit) {

    override fun invoke(data: BusinessCard) {

        with(fragment){

            // `takeUnless` yields null for empty text, so the block after `?:` runs only then. For
            // example, company "" sets `shopName` to the `storeName` hint.
            user.company.takeUnless(String?::isNullOrEmpty)?: run {
                binding.businessCard.storeName.hint.toString().also { data.shopName = it }
            }

            user.firstName.takeUnless(String?::isNullOrEmpty)?: run {
                binding.businessCard.fullName.hint.toString().also { data.userName = it }
            }

            user.phone.takeUnless(String?::isNullOrEmpty)?: run {
                binding.businessCard.phoneNumber.hint.toString().also { data.phoneNumber = it }
            }

            user.address.takeUnless(String?::isNullOrEmpty)?: run {
                binding.businessCard.address.hint.toString().also { data.address = it }
            }
        }
    }
}
