/*
 * Draws the bill payment intro screen as one column with an analytics section, a category list and
 * the transaction history. Each part reads Compose state passed in at construction, so changes to
 * those states recompose the screen. The click handlers get the view model and the mutable states
 * they update.
 */
package billpayment.ui.intro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.billpayment.theme2.DateFormat2
import billing.history.BillHistoryItem
import billing.history.detail.HistoryList
import billpayment.AnalyticsSection
import app.ui.category.CategoryList
import com.tech.bazaar.billpayment.ui.home.viewmodel.AnalyticsState
import com.tech.bazaar.billpayment.ui.home.viewmodel.BillHistoryState
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel

class IntroScreenContent(
        private val viewModel: IntroductionScreenViewModel,
        private val uiState: State<AnalyticsState>,
        private val onShareClick: (String) -> Unit,
        private val shareSource: DateFormat2,
        private val paymentState: State<BillHistoryState>,
        private val introState: MutableState<TransactionSheetState>,
        private val shareDetailsState: MutableState<BillHistoryItem?>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(Modifier.fillMaxSize()) {

            // Runs loadData on first composition and again only when loadDataKey changes, not on
            // every recomposition.
            LaunchedEffect(viewModel.loadDataKey) {
                viewModel.loadData()
            }
            // Any state other than Success gives null analytics.
            val analytics = (uiState.value as? AnalyticsState.Success)?.analytics
            AnalyticsSection(analytics, BannerClickHandler(viewModel))

            CategoryList(BillCategoryClickHandler(viewModel, onShareClick))

            LaunchedEffect(viewModel.loadTransactionsKey) {
                viewModel.loadTransactions(shareSource)
            }
            // All four list inputs come from one history state. Content supplies the groups and
            // its refreshing flag, Loading sets progress and Empty sets empty. Any other state
            // leaves the list null and all flags false.
            val isRefreshing = (paymentState.value as? BillHistoryState.Content)?.refreshing ?: false
            val paymentList = (paymentState.value as? BillHistoryState.Content)?.groups
            val progress = paymentState.value is BillHistoryState.Loading
            val empty = paymentState.value is BillHistoryState.Empty

            HistoryList(BillTransactionClickHandler(viewModel, introState, shareDetailsState), paymentList, progress, empty, isRefreshing, RefreshTransactionsAction(viewModel, shareSource))
        }
    }
}
