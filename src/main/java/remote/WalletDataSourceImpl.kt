/*
 * Keeps the wallet in the WalletPreferences property and also writes it through the shared user
 * preferences. The create and details calls go straight to the wallet service.
 */
package remote

import app.wallet.storage.UserWalletWriter
import app.wallet.storage.WalletPreferences
import app.walletapi.WalletService
import com.tech.bazaar.wallet.data.remote.source.wallet.model.CreateWalletRequestModel
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import preferences.UserPreferences
import preferences.editAndApply
import source.WalletDataSource

/**
 * Keeps the wallet under "user_wallet" in the user preferences and asks the wallet backend for it.
 */
class WalletDataSourceImpl internal constructor(
    private val service: WalletService,
    private val preferences: WalletPreferences
) : WalletDataSource {

    /**
     * With no stored wallet, this returns a default UserWallet instead of null, so use hasWallet
     * to tell the two cases apart.
     */
    override fun getWallet(): UserWallet = preferences.wallet ?: UserWallet()

    override fun saveWallet(wallet: UserWallet) {
        // The property is set before the preferences write, so getWallet and hasWallet see the new
        // wallet at once.
        preferences.wallet = wallet
        UserPreferences.userPreferences.editAndApply(UserWalletWriter(preferences, wallet))
    }

    override fun clearWallet() {
        // Nulls the property and removes the USER_WALLET key, so hasWallet turns false.
        preferences.wallet = null
        UserPreferences.userPreferences.editAndApply { it.remove(WalletPreferences.USER_WALLET) }
    }

    override fun hasWallet() = preferences.wallet != null

    override fun getUser() = preferences.user

    override suspend fun createWallet(request: CreateWalletRequestModel) = service.createWallet(request)

    override suspend fun fetchWalletDetails(customerId: String) = service.fetchWalletDetails(customerId)
}
