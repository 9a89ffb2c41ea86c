/*
 * Holds the top-up screens' cached state, read once from the user's shared preferences when the
 * store is built. Flags default to false, the town list to empty and the zone to an empty string,
 * while JSON-encoded objects are decoded through gson. The editor classes beside it write the same
 * keys but never update these properties, so their writes show up only in a later instance.
 * Assigning a property does not persist it; only updateZoneId writes memory and storage together.
 */
package app.topup.state

import android.app.Application
import app.platform.CollectionUtils
import com.tech.bazaar.topup.data.local.cache.AddressPrefs
import com.tech.bazaar.topup.data.local.cache.StorePrefs
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import preferences.PreferenceFactory
import preferences.UserPreferences
import preferences.editAndApply
import payment.PaymentMethod

class TopUpStateStore(application: Application, collectionUtils: CollectionUtils) :
    UserPreferences(application, collectionUtils) {

    var topUpOnBoardingStatus: Boolean
    var cashTopUpOnBoardingStatus: Boolean
    var userWallet: UserWallet?
    var storePrefs: StorePrefs?
    var addressPrefs: AddressPrefs?
    var availableTowns: List<String>
    var topUpOption: TopUpOptions?
    var cashJazzAvailable: Boolean
    var cashTopUpAvailable: Boolean
    var zoneId: String
    var selectedTopUpOption: PaymentMethod?
    var topUpAvailability: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse?

    init {
        // Both onboarding flags read false until an onboarding editor has written true for its
        // key.
        topUpOnBoardingStatus = userPreferences.getBoolean("top_up_on_boarding_status", false)
        cashTopUpOnBoardingStatus = userPreferences.getBoolean("cash_top_up_on_boarding_status", false)
        // Cached JSON that cannot be parsed falls back to null
        userWallet = try {
            gson.fromJson(userPreferences.getString("topup_user_wallet", ""), UserWallet::class.java)
        } catch (e: Exception) {
            null
        }
        storePrefs = try {
            gson.fromJson(userPreferences.getString("store", ""), StorePrefs::class.java)
        } catch (e: Exception) {
            null
        }
        addressPrefs = try {
            gson.fromJson(userPreferences.getString("userAddress", ""), AddressPrefs::class.java)
        } catch (e: Exception) {
            null
        }
        // The stored set has no guaranteed order, so the list may not match the order the towns
        // were written in; a missing key yields an empty list.
        availableTowns = userPreferences.getStringSet("availableTowns", null)?.toList() ?: emptyList()
        topUpOption = try {
            gson.fromJson(userPreferences.getString("topUpOption", ""), TopUpOptions::class.java)
        } catch (e: Exception) {
            e.message
            null as TopUpOptions?
        }
        cashJazzAvailable = userPreferences.getBoolean("cashJazzAvailable", false)
        cashTopUpAvailable = userPreferences.getBoolean("cashTopUpAvailable", false)
        // The elvis keeps zoneId non-null even though getString's result is nullable; a missing
        // key gives an empty string.
        zoneId = userPreferences.getString("zoneId", "") ?: ""
        // Like the fields above, a parse that fails falls back to null. The "" default still gives
        // null.
        selectedTopUpOption = try {
            gson.fromJson(userPreferences.getString("selectedTopUpOption", ""), PaymentMethod::class.java)
        } catch (e: Exception) {
            null
        }
        topUpAvailability = try {
            gson.fromJson(userPreferences.getString("topUpAvailability", ""), TopUpAvailabilityResponseDto.TopUpAvailabilityResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Updates the zone in memory and in storage together. An empty id is ignored, so
     * updateZoneId("") leaves both the old value and the stored key unchanged, and the zone cannot
     * be cleared through this method.
     */
    fun updateZoneId(zoneId: String) {
        if (zoneId.isNotEmpty()) {
            this.zoneId = zoneId
            userPreferences.editAndApply { editor ->
                editor.putString("zoneId", zoneId)
            }
        }
    }
}
