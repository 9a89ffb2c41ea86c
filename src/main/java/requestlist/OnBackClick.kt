/*
 * Back-button handler for the request list: it logs the press under the TopupHistory screen name,
 * then asks the hosting Activity to go back.
 */
package requestlist

import android.app.Activity
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel

class OnBackClick(
    private val viewModel: RequestListViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.topUpEvents.logBackPressed("TopupHistory")
        (navController.context as Activity).onBackPressed()
    }
}
