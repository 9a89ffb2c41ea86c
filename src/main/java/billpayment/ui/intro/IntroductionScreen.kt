/*
 * Builds the bill-payment introduction screen: a scaffold with a back bar, an analytics banner, a
 * category list and a paged bill history, all under a modal bottom sheet that shows the details of
 * a tapped bill. The view model's analytics and history state holders drive every section, and the
 * shared error/loading view reads both. A tap on a history row stores the transaction and fills
 * the sheet. The sheet's share button, the WhatsApp number dialog and the share launcher then hand
 * one share-state value between them.
 */
package billpayment.ui.intro

import lanvono.BaseEvent
import androidx.activity.compose.BackHandler
import app.ui.category.CategoryList
import billing.history.detail.HistoryList
import billpayment.AnalyticsSection
import com.tech.bazaar.billpayment.ui.home.viewmodel.loadAnalytics
import com.tech.bazaar.billpayment.ui.home.viewmodel.loadBillHistory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.billpayment.theme2.BillPaymentThemeDefaults
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.AnalyticsState as IntroUiState
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.BillHistoryState as TransactionUiState
import app.ui.components.showBackBar as BackTopBar
import app.ui.components.NetworkErrorView
import app.billpayment.theme2.DateFormat
import kotlinx.coroutines.launch
import receipt.share.ShareContent
import receipt.share.ShareState as PdfShareState
import whatsapp.receipt.WhatsAppDialog
import billing.history.detail.BillDetailSheet
import app.theme2.AppDimens
import billing.history.BillHistoryItem as BillTransaction

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IntroductionScreen(
    model: IntroductionScreenViewModel = viewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onCategoryClick: (category: String) -> Unit,
    onBack: () -> Unit,
    sharedViewModel: BillPaymentSharedViewModel,
    onGetWalletAmount: suspend () -> Unit,
) {

    // The confirm check refuses any move toward HalfExpanded, so the sheet only ever settles
    // Hidden or fully Expanded.
    val shareSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // hide() suspends, so the back handler launches it here; the same scope is handed to the
    // detail sheet.
    val coroutineScope = rememberCoroutineScope()

    // Read from the theme's composition local and passed to every history load so the rows are
    // grouped with this format.
    val dateConverter = BillPaymentThemeDefaults.defaultTheme.current.dateFormat

    // The view model's state holders are captured once, and reading their .value below subscribes
    // this composable, so each new state recomposes the screen.
    val transactionUiState = remember { model.exposedHistoryState }
    val uiState = remember { model.exposedAnalyticsState }

    // Share flow state: the sheet's share button sets Loading (the number dialog), and a finished, cancelled or
    // dismissed share puts it to Failed.
    val pdfShareState = remember { mutableStateOf<PdfShareState>(PdfShareState.Empty) }
    // Set by a history tap and read by the share confirm action, so the receipt belongs to the row
    // tapped last.
    val selectedTransaction = remember { mutableStateOf<BillTransaction?>(null) }
    // Starts Empty, so the sheet has no bill to show until a history row is tapped.
    val sheetContent = remember { mutableStateOf<BillDetailState>(BillDetailState.Empty) }

    // Back press closes the sheet while it is visible
    BackHandler(shareSheetState.isVisible) {
        coroutineScope.launch { shareSheetState.hide() }
    }

    // Keyed on Unit, so the wallet amount is fetched once when the screen enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) { onGetWalletAmount() }

    ModalBottomSheetLayout(
        sheetContent = {
            BillDetailSheet(
                sheetContent.value,
                shareSheetState,
                coroutineScope,
                {
                    // The click is tracked before the share state changes, so the event is logged
                    // even if the share is later cancelled.
                    model.sessionStore.service.track(
                        BaseEvent(params = null, event = "bill_share_clicked")
                    )
                    // The action object is built and invoked at once, with no remembering, on each
                    // click.
                    DismissStateAction(pdfShareState)()
                },
            )
        },
        modifier = Modifier.testTag("bottom_sheet"),
        sheetState = shareSheetState,
        sheetShape = RoundedCornerShape(
            topStart = AppDimens.cornerRadius,
            topEnd = AppDimens.cornerRadius,
        ),
    ) {
        // The scaffold's padding goes down to the content so the column starts below the back bar.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { BackTopBar(onBack = onBack) },
        ) { paddingValues ->
            IntroScreenContent(
                model = model,
                paddingValues = paddingValues,
                uiState = uiState,
                onCategoryClick = onCategoryClick,
                dateConverter = dateConverter,
                transactionUiState = transactionUiState,
                sheetContent = sheetContent,
                selectedTransaction = selectedTransaction,
            )
        }

        // This is active only once a number is confirmed. Sharing resets the state so the share does not
        // fire again on the next recomposition. The receipt is paired with whatever transaction
        // was last clicked.
        ShareContent(
            pdfShareState.value,
            sharedViewModel.billPaymentsSharedHelper.fileProviderPref,
            remember(pdfShareState) { ResetStateAction(pdfShareState) },
        )

        // The dialog is visible only while the share state is Loading; confirming hands the model,
        // the selected transaction and the share state to the confirm action.
        WhatsAppDialog(
            ShareConfirmAction(model, selectedTransaction, pdfShareState),
            pdfShareState.value is PdfShareState.Loading,
            remember(pdfShareState) { ResetStateAction(pdfShareState) },
        )

        // Each flag combines both sources; for example, analytics Success with history Loading
        // gives error false and loading true.
        NetworkErrorView(
            uiState.value is IntroUiState.Error ||
                    transactionUiState.value is TransactionUiState.Error,
            uiState.value is IntroUiState.Loading ||
                    transactionUiState.value is TransactionUiState.Loading,
        )
    }

}

/**
 * Stacks the analytics banner, the category list and the bill history in one column, and starts
 * the first load for analytics and history.
 */
@Composable
private fun IntroScreenContent(
    model: IntroductionScreenViewModel,
    paddingValues: PaddingValues,
    uiState: State<IntroUiState>,
    onCategoryClick: (String) -> Unit,
    dateConverter: DateFormat,
    transactionUiState: State<TransactionUiState>,
    sheetContent: MutableState<BillDetailState>,
    selectedTransaction: MutableState<BillTransaction?>,
) {
    // onLoadMore is a plain callback, so further pages are loaded in a coroutine tied to this
    // composable.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.padding(paddingValues),
    ) {
        run {
            // Runs once when the screen enters composition.
            LaunchedEffect(Unit) { model.loadAnalytics() }
            // Copied to a local because the State's value cannot be smart-cast; the local lets the
            // Success branch read analytics.
            val introState = uiState.value
            if (introState is IntroUiState.Success) {
                // Nothing is drawn for Loading or Error here; those cases are shown by the network
                // error view.
                AnalyticsSection(
                    analytics = introState.analytics,
                    onClick = { type ->
                        model.sessionStore.service.track(
                            BaseEvent(
                                event = "analytics_banner_clicked",
                                params = hashMapOf("type" to type)
                            )
                        )
                    },
                )
            }
        }

        run {
            val transactionState = transactionUiState.value
            // The categories are hidden only when the history reports SessionExpired, and shown
            // for every other state, including Loading and Error.
            if (transactionState !is TransactionUiState.SessionExpired) {
                // Each category tap is tracked first and then forwarded to the caller's handler.
                CategoryList(
                    onCategoryClick = {
                        model.sessionStore.service.track(
                            BaseEvent(
                                event = "bill_category_clicked",
                                params = hashMapOf("ft_category" to it)
                            ),
                        )
                        onCategoryClick(it)
                    }
                )
            }
        }

        run {
            // The first load passes true,
            // while a refresh passes false.
            LaunchedEffect(Unit) { model.loadBillHistory(true, dateConverter) }
            // Groups come only from Content, and any other state passes an empty map; load-more
            // shows Content's refreshing flag, else false. For example, Loading gives no groups,
            // isLoading true, showEmpty false and showLoadMore false. A row tap tracks the amount,
            // category and biller name, then sets the selected transaction and the sheet content
            // to Success with that row.
            HistoryList(
                historyListByDate = (
                        (transactionUiState.value as? TransactionUiState.Content)
                            ?.groups
                            ?: emptyMap()
                        ),
                isLoading = transactionUiState.value is TransactionUiState.Loading,
                showEmpty = transactionUiState.value is TransactionUiState.Empty,
                showLoadMore = (transactionUiState.value as? TransactionUiState.Content)?.refreshing ?: false,
                onClick = { transaction ->
                    model.sessionStore.service.track(
                        BaseEvent(
                            event = "bill_transaction_clicked",
                            params = hashMapOf<String, Any?>(
                                "ft_payableAmount" to transaction.amount,
                                "ft_category" to transaction.category,
                                "ft_billerName" to transaction.billerName,
                            )
                        ),
                    )

                    selectedTransaction.value = transaction
                    sheetContent.value = BillDetailState.Success(transaction)
                },
                onLoadMore = {
                    scope.launch { model.loadBillHistory(false, dateConverter) }
                }
            )
        }
    }
}
