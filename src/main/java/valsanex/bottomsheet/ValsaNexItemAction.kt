package valsanex.bottomsheet

import androidx.navigation.i_2
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.ValsaNexViewModel
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import my.TopUpStateStore

/**
 * Click handler as a function object that passes its captured collaborators to handleOptionClick
 * each time it is invoked.
 */
class ValsaNexItemAction(
    private val navController: i_2,
    private val handler: TopUpStateStore,
    private val viewModel: ValsaNexViewModel,
    private val detail: TopUpOptionsDetail,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        handleOptionClick(navController, handler, viewModel, detail, onDismiss)
    }
}
