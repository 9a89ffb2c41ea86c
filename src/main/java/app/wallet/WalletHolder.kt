/*
 * Declares a readable and writable UserWallet property for implementers to hold.
 */
package app.wallet

import com.tech.bazaar.topup.domain.entity.UserWallet

interface WalletHolder {
    var wallet: UserWallet
}
