package app.wallet

import app.data.TopUpRepositoryImpl
import app.repository.TopUpRepository
import com.tech.bazaar.topup.domain.entity.UserWallet

class WalletHolderDelegate(
    delegate: TopUpRepositoryImpl
) : WalletHolder {
    /**
     * The concrete repository is accepted but held only through its interface.
     */
    private val delegate: TopUpRepository = delegate

    /**
     * No wallet is stored here; every read and write goes straight to the repository.
     */
    override var wallet: UserWallet
        get() = delegate.wallet
        set(value) { delegate.wallet = value }
}
