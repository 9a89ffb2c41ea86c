/*
 * Restores cached airtime data at construction by reading four JSON strings from the inherited
 * userPreferences and parsing each with the inherited gson. Only the package details and the
 * wallet are kept, in public mutable fields. Each parse sits in its own try, so one malformed
 * entry does not stop the rest. The Save*Action classes write these same keys.
 */
package app.airtime.prefs

import android.app.Application
import app.airtime.load.EasyLoadModel
import app.platform.CollectionUtils
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import io.AirtimeAnalytics
import preferences.UserPreferences
import wallet.BalanceState

class AirtimePreferences(
    application: Application,
    collectionUtils: CollectionUtils
) : UserPreferences(
    context = application,
    sharedPreferenceManager = collectionUtils
) {
    var packageDetails: TelcoConfig? = null
    var userWallet: BalanceState? = null

    init {
        // Load details are parsed but not kept
        try {
            gson.fromJson(userPreferences.getString("airtime_load_details", ""), EasyLoadModel::class.java)
        } catch (e: Exception) {
        }
        try {
            // Assigned only when parsing succeeds; after an exception the field keeps its null
            // default.
            packageDetails = gson.fromJson(userPreferences.getString("airtime_package_details", ""), TelcoConfig::class.java)
        } catch (e: Exception) {
        }
        // Analytics are parsed but not kept
        try {
            gson.fromJson(userPreferences.getString("airtime_analytics", ""), AirtimeAnalytics::class.java)
        } catch (e: Throwable) {
        }
        try {
            userWallet = gson.fromJson(userPreferences.getString("airtime_user_wallet", ""), BalanceState::class.java)
        } catch (e: Exception) {
        }
    }
}
