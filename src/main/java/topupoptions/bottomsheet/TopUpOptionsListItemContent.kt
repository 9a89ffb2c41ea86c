/*
 * Draws one row of the top-up options list for a given index, as a full-width card of fixed height
 * whose click runs a TopUpOptionsItemAction built from this row's option and the shared
 * navigation, view model, state store and dismiss callback.
 */
package topupoptions.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import app.theme2.AppDimens
import payment.PaymentMethod
import app.topup.state.TopUpStateStore

class TopUpOptionsListItemContent(
    private val options: List<TopUpOptionsDetail>,
    private val navController: NavController,
    private val onDismiss: () -> Unit,
    private val viewModel: TopUpOptionsViewModel,
    private val handler: TopUpStateStore
) {
    @Composable
    operator fun invoke(index: Int) {
        // Index must lie in 0 until options.size, or the list lookup throws.
        val detail = options[index]
        val modifier = Modifier
            .fillMaxWidth(1f)
            .height(AppDimens.dimen23)
        // Tez Cash stays clickable even when the option is disabled
        val enabled = detail.paymentMethod.name == PaymentMethod.TEZ_CASH.name || detail.isEnabled
        TopUpOptionsCard(
            option = detail,
            modifier = modifier.clickable(
                enabled = enabled,
                onClick = TopUpOptionsItemAction(navController, handler, viewModel, detail, onDismiss)
            )
        )
    }
}
