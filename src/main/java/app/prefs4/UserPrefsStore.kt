/*
 * Adds two values to the user preferences, each read once at construction: the bill payment
 * wallet, parsed from JSON with the inherited Gson, and the file provider string. Assigning them
 * changes only memory; writing goes through WalletPrefEditor and FileProviderPrefEditor.
 */
package app.prefs4

import android.app.Application
import app.platform.CollectionUtils
import com.tech.bazaar.billpayment.domain.common.UserWallet
import preferences.UserPreferences

class UserPrefsStore(
    application: Application,
    collectionUtils: CollectionUtils,
) : UserPreferences(application, collectionUtils) {

    /**
     * Any parse failure leaves the wallet null instead of failing construction.
     */
    var userWallet: UserWallet? = try {
        gson.fromJson(
            userPreferences.getString("bill_payment_user_wallet", ""),
            UserWallet::class.java
        )
    } catch (e: Exception) {
        null
    }


    var fileProviderPref: String = userPreferences.getString("app_file_provider_pref", "") ?: ""

}
