/*
 * Builds the Bundle that opens the business-card screen. It holds one BusinessCardData under
 * "userInfo", with a title, the user's field values, hint labels, the sharing text, card designs
 * and the logo and back icons. Card designs come from the loaded config or else the default
 * config, chosen by the selected locale with a ROMAN fallback. Font names are turned into
 * font-type ints by fontTypeFor. The two callbacks set on the data navigate to the map screen and
 * the business-type sheet. Both read repository state when they run.
 */
package businesscard

import android.os.Bundle
import androidx.navigation.NavOptions
import bazaar.tech.library.businesscards.model.BusinessCardData
import app.card.BusinessCardClient
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.businesscard.model.BusinessCardResponseModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import app.extensions.FragmentUtils
import app.font.AppFont
import app.khata.language.LanguageOption
import app.prefs.KhataSessionManager
import app.shared.DialogHelper

class BusinessCardBundleFactory(
    private val activity: HomeActivity,
    private val khataUserRepository: KhataSessionManager,
    dialogHelper: DialogHelper
) {

    fun buildUserInfoBundle(sharingInfoStr: String): Bundle {
        // The loaded config wins whenever it has a businessCardDto, even one whose cards give an
        // empty list. The default is used only when there is no config or no dto, and its dto must
        // then be non-null or !! throws.
        val businessCardResponseModel = khataUserRepository.loadKhataConfig()
            ?.businessCardDto
            ?.let { buildCardList(it) }
            ?: buildCardList(khataUserRepository.defaultKhataConfig.businessCardDto!!)

        val bundle = Bundle().apply {
            // User values come from khataCard when present, else from khataUser, else an empty
            // map. The card map has shopType but no lastName or email; the user map has those two
            // but no shopType.
            putParcelable(
                "userInfo",
                BusinessCardData(
                    activity.getString(R.string.visiting_cards),
                    khataUserRepository.khataCard?.let { khataCard ->
                        hashMapOf(
                            "firstName" to khataCard.username,
                            "phone" to khataCard.phone,
                            "company" to khataCard.company,
                            "address" to khataCard.address,
                            "shopType" to khataCard.shopType
                        )
                    } ?: khataUserRepository.khataUser?.let { khataUser ->
                        hashMapOf(
                            "firstName" to khataUser.firstName,
                            "lastName" to khataUser.lastName,
                            "phone" to khataUser.phone,
                            "company" to khataUser.company,
                            "email" to khataUser.email,
                            "address" to khataUser.address
                        )
                    } ?: hashMapOf(),
                    hashMapOf(
                        "dukaanType" to activity.getString(R.string.business_type),
                        "dukaanName" to activity.getString(R.string.registration_hint_store_name),
                        "userName" to activity.getString(R.string.registration_hint_name),
                        "phone" to activity.getString(R.string.registration_hint_phoneNumber),
                        "address" to activity.getString(R.string.hint_dukaan_address)
                    ),
                    null,
                    true,
                    sharingInfoStr,
                    businessCardResponseModel,
                    BusinessCardClient.EASY_KHATA,
                    R.drawable.ic_easy_khata_logo_dark,
                    R.drawable.ic_easy_khata_logo_light,
                    R.drawable.ic_back
                ).apply {
                    // These are references to this factory's private methods, so the business they
                    // read is the one in the repository at click time, not at build time.
                    businessMapActionListener = ::mapAction
                    businessTypeActionListener = ::businessTypeAction
                }
            )
        }

        return bundle
    }

    /**
     * Each card design becomes one map with six fixed keys, and its three font names are converted
     * to ints.
     */
    private fun buildCardList(
        businessCardResponse: BusinessCardResponseModel
    ): ArrayList<HashMap<String, Any?>> {
        val list: ArrayList<HashMap<String, Any?>> = ArrayList()

        // Fall back to the Roman cards when the selected language has none
        val locale = khataUserRepository.selectedLocale
        // With selectedLocale missing from cards, the ROMAN entry is used; if that is missing too,
        // systemCards is null and the list stays empty.
        val systemCards = businessCardResponse.cards[locale]
            ?: businessCardResponse.cards[LanguageOption.ROMAN]
        systemCards?.forEach { systemCard ->
            list.add(
                hashMapOf(
                    "cardDrawable" to systemCard.cardDrawable,
                    "cardFont" to fontTypeFor(systemCard.cardFont),
                    "cardUpperTextColor" to systemCard.cardUpperTextColor,
                    "cardLowerTextColor" to systemCard.cardLowerTextColor,
                    "cardCompanyFont" to fontTypeFor(systemCard.cardCompanyFont),
                    "cardNameFont" to fontTypeFor(systemCard.cardNameFont)
                )
            )
        }

        return list
    }

    /**
     * With no business loaded, the safe call yields null and toString() gives the string "null" as
     * business_id.
     */
    private fun mapAction() {
        val bundle = Bundle()
        bundle.putString(
            "business_id",
            khataUserRepository.business?.externalId.toString()
        )
        FragmentUtils.navigate(
            activity,
            activity.navController,
            R.id.businessCardMapFragment,
            bundle,
            NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .build()
        )
    }

    /**
     * A BusinessType is passed only when both businessKey and businessName are non-null, with
     * businessNameUr empty; otherwise the bundle holds null under BUSINESS_TYPE_KEY.
     */
    private fun businessTypeAction() {
        val business = khataUserRepository.business
        val bundle = Bundle().apply {
            val businessTypeKey = business?.businessKey
            val businessTypeName = business?.businessName

            putParcelable(
                "BUSINESS_TYPE_KEY",
                if (business != null && businessTypeKey != null && businessTypeName != null) {
                    BusinessType(
                        businessKey = businessTypeKey,
                        businessName = businessTypeName,
                        businessNameUr = ""
                    )
                } else {
                    null
                }
            )
        }
        FragmentUtils.navigate(
            activity,
            activity.navController,
            R.id.khataBusinessBottomSheet,
            bundle,
            NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .build()
        )
    }

    companion object {
        /**
         * The when has no else, so it lists every AppFont constant. valueOf needs an exact,
         * case-sensitive constant name: "Interbold" gives AppFont.Interbold.fontType, while
         * "interbold" throws IllegalArgumentException and stops the card list from being built.
         */
        fun fontTypeFor(fontName: String): Int {
            return when (AppFont.valueOf(fontName)) {
                AppFont.Playfairdisplaybold -> AppFont.Playfairdisplaybold.fontType
                AppFont.Interregular -> AppFont.Interregular.fontType
                AppFont.Intersemibold -> AppFont.Intersemibold.fontType
                AppFont.Interbold -> AppFont.Interbold.fontType
                AppFont.Intermedium -> AppFont.Intermedium.fontType
            }
        }
    }
}
