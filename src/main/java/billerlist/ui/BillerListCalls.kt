package billerlist.ui

import com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListViewModel

/** The provider list's state, under the name the provider screen reads it by. */
val BillerListViewModel.providersStateRef get() = exposedProvidersState
