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
    collectionUtils = collectionUtils
) {
    /**
     * These stay null when the stored value is missing or fails to load.
     */
    var packageDetails: TelcoConfig? = null
    var userWallet: BalanceState? = null

    /**
     * Each key is read in its own try, so one bad entry does not stop the others from loading. A
     * missing key falls back to an empty string.
     */
    init {
        // Load details are parsed but not kept
        try {
            gson.b(EasyLoadModel::class.java, userPreferences.getString("airtime_load_details", ""))
        } catch (e: Exception) {
        }
        try {
            packageDetails = gson.b(TelcoConfig::class.java, userPreferences.getString("airtime_package_details", ""))
        } catch (e: Exception) {
        }
        // Analytics are parsed but not kept
        try {
            // This catches Throwable, not just Exception, so even errors from this read never
            // escape construction.
            gson.b(AirtimeAnalytics::class.java, userPreferences.getString("airtime_analytics", ""))
        } catch (e: Throwable) {
        }
        try {
            userWallet = gson.b(BalanceState::class.java, userPreferences.getString("airtime_user_wallet", ""))
        } catch (e: Exception) {
        }
    }
}
