/*
 * Runs a confirmed load: a logged-out user is sent to address selection with the raw amount text
 * in the route query, while a logged-in user triggers the view model's loadCash.
 */
package topup.cashload.ui

import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel

object CashLoadContent {

    fun confirmLoad(topUpSharedViewModel: TopUpSharedViewModel, navController: NavController, model: CashLoadViewModel) {
        if (topUpSharedViewModel.isLoggedOut) {
            navController.navigate("address_select_screen?amount=${model.amount.value}")
        } else {
            model.loadCash()
        }
    }
}
