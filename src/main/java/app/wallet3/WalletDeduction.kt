package app.wallet3

import com.tech.bazaar.billpayment.domain.common.UserWallet
import app.prefs4.UserPrefsStore

class WalletDeduction(
    private val walletHolder: UserPrefsStore,
) : Deduction {
    override fun deduct(bankFee: Double) {
        // Without a wallet the fee is computed against zero and never stored.
        val balance = walletHolder.userWallet?.availableBalance ?: 0.0
        val newAvailableBal = balance - bankFee
        walletHolder.userWallet?.availableBalance = newAvailableBal
    }

}
