package app.wallet

import com.tech.bazaar.wallet.domain.entity.base.UserWallet

/** The wallet home's load state; each state carries the wallet to show meanwhile. */
sealed class WalletState(val wallet: UserWallet?) {
    class Loading(wallet: UserWallet?) : WalletState(wallet)
    class Success(wallet: UserWallet?) : WalletState(wallet)
    class Error(wallet: UserWallet?, val message: String?) : WalletState(wallet)
}
