/*
 * Exposes a TopUpFacade's wallet as a WalletHolder, returning a default UserWallet whenever the
 * stored wallet is null.
 */
package app.wallet

import topup.TopUpRepository
import topup.TopUpFacade
import com.tech.bazaar.topup.domain.entity.UserWallet

class WalletHolderDelegate(
    delegate: TopUpFacade
) : WalletHolder {
    private val delegate: TopUpRepository = delegate

    override var wallet: UserWallet
        get() = delegate.wallet ?: UserWallet()
        set(value) { delegate.wallet = value }
}
