package app.topup.loadcoin

import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel

/** The coin limits of the chosen top-up option, as the load-coin screen reads them. */
val LoadCoinSharedViewModel.minAmount: Int get() = getMinAmount()

val LoadCoinSharedViewModel.maxAmount: Int get() = getMaxAmount()
