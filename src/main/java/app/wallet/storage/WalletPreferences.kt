package app.wallet.storage

import android.app.Application
import app.platform.CollectionUtils
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import preferences.UserPreferences

class WalletPreferences(
    application: Application,
    collectionUtils: CollectionUtils
) : UserPreferences(application, collectionUtils) {

    // A stored wallet that cannot be read is treated as missing.
    var wallet: UserWallet? = try {
        // A missing key yields the empty string, which goes to gson.fromJson like any stored value.
        gson.fromJson(
            UserPreferences.userPreferences.getString(USER_WALLET, ""),
            UserWallet::class.java
        ) as UserWallet?
    } catch (e: Exception) {
        null
    }
    var onBoardingStatus: Boolean =
        UserPreferences.userPreferences.getBoolean(WALLET_ON_BOARDING_STATUS, false)

    /**
     * Unlike onBoardingStatus, a missing key reads as true here.
     */
    var topUpTooltipShown: Boolean =
        UserPreferences.userPreferences.getBoolean(TOP_UP_TOOLTIP_SHOWN, true)

    /** Whether the wallet's details must be fetched again; cleared when the wallet home is left. */
    var walletDetailsUpdateRequired: Boolean = false

    /**
     * The writer classes use these keys too; renaming one strands values already stored.
     */
    internal companion object {
        const val USER_WALLET = "user_wallet"
        const val WALLET_ON_BOARDING_STATUS = "wallet_on_boarding_status"
        const val TOP_UP_TOOLTIP_SHOWN = "top_up_tooltip_shown"
    }
}
