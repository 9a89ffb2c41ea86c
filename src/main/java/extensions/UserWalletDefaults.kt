package extensions

import com.tech.bazaar.wallet.domain.entity.base.UserWallet

/** No stored wallet shows as an empty one (no number, balance 0). */
fun UserWallet?.orDefault(): UserWallet = this ?: UserWallet()
