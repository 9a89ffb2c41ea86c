package allavex.ui

import com.tech.bazaar.billpayment.ui.allavex.viewmodel.AllaVexViewModel

/** The provider list's state, under the name the provider screen reads it by. */
val AllaVexViewModel.providersStateRef get() = exposedProvidersState
