/*
 * Wraps one option's click as a callable object that hands its captured dependencies and option to
 * handleOptionClick.
 */
package topupoptions.bottomsheet

import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import app.topup.state.TopUpStateStore

/**
 * Being a () -> Unit, an instance can be passed directly as an onClick callback.
 */
class TopUpOptionsItemAction(
    private val navController: NavController,
    private val handler: TopUpStateStore,
    private val viewModel: TopUpOptionsViewModel,
    private val detail: TopUpOptionsDetail,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        handleOptionClick(navController, handler, viewModel, detail, onDismiss)
    }
}
