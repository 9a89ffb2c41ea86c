package billpayment.ui.intro

import lanvono.BaseEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.p_2
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroUiState
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.TransactionUiState
import app.ui.components.BackTopBar
import app.ui.components.NetworkErrorView
import formatting.DateFormat
import kotlinx.coroutines.launch
import receipt.share.ShareComposables
import share.PdfShareState
import whatsapp.receipt.WhatsAppDialog
import billing.history.detail.BillDetailSheet
import app.theme2.AppDimens
import transactions.BillTransaction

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

    // Only Hidden and Expanded are accepted, so the sheet never rests half open and a drag either
    // closes it or opens it fully.
    val shareSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val coroutineScope = rememberCoroutineScope()

    val dateConverter = DateFormat(p_2.u().i.a, p_2.u().i.b)

    // Only the State holders are kept; their values are read where they are used, so the readers
    // pick up each new value on recomposition.
    val transactionUiState = remember { model.transactionUiState }
    val uiState = remember { model.uiState }

    // Share flow state: the sheet's share button sets Requested, and a finished, cancelled or
    // dismissed share puts it back to Idle.
    val pdfShareState = remember { mutableStateOf<PdfShareState>(PdfShareState.Idle) }
    val selectedTransaction = remember { mutableStateOf<BillTransaction?>(null) }
    val sheetContent = remember { mutableStateOf<BottomSheetContent>(BottomSheetContent.Empty) }

    // Back press closes the sheet while it is visible
    BackHandler(shareSheetState.isVisible) {
        coroutineScope.launch { shareSheetState.hide() }
    }

    // Runs once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { onGetWalletAmount() }

    ModalBottomSheetLayout(
        sheetContent = {
            BillDetailSheet(
                sheetContent.value,
                shareSheetState,
                coroutineScope,
                {
                    model.analyticsRepository.tracker.track(
                        BaseEvent(attributes = null, eventName = "bill_share_clicked")
                    )
                    pdfShareState.value = PdfShareState.Requested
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

        // This is active only while Requested. Each exit path resets to Idle so the share does not
        // fire again on the next recomposition. The receipt is paired with whatever transaction
        // was last clicked.
        ShareComposables(
            { receipt ->
                model.shareReceipt(receipt, selectedTransaction.value)
                pdfShareState.value = PdfShareState.Idle
            },
            pdfShareState.value is PdfShareState.Requested,
            remember(pdfShareState) { { pdfShareState.value = PdfShareState.Idle } },
        )

        // The lambda is keyed on the MutableState object, which never changes, so the dismiss
        // callback keeps one identity across recompositions.
        WhatsAppDialog(
            pdfShareState.value,
            sharedViewModel.helper.displayName,
            remember(pdfShareState) { { pdfShareState.value = PdfShareState.Idle } },
        )

        // Either request alone is enough to show loading or error. One call can still be loading
        // while the other has failed, so both flags can be true together.
        NetworkErrorView(
            uiState.value is IntroUiState.Loading ||
                    transactionUiState.value is TransactionUiState.Loading,
            uiState.value is IntroUiState.Error ||
                    transactionUiState.value is TransactionUiState.Error,
        )
    }

}

@Composable
private fun IntroScreenContent(
    model: IntroductionScreenViewModel,
    paddingValues: PaddingValues,
    uiState: State<IntroUiState>,
    onCategoryClick: (String) -> Unit,
    dateConverter: DateFormat,
    transactionUiState: State<TransactionUiState>,
    sheetContent: MutableState<BottomSheetContent>,
    selectedTransaction: MutableState<BillTransaction?>,
) {
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
    ) {
        item {
            // This is inside a lazy item, so it runs again whenever the item is disposed after
            // scrolling away and later comes back into view.
            LaunchedEffect(Unit) { model.loadAllTransaction() }
            val introState = uiState.value
            if (introState is IntroUiState.Success) {
                ImageSectionCard(
                    banners = introState.data.promotionBanner,
                    onClick = { type ->
                        model.analyticsRepository.tracker.track(
                            BaseEvent(
                                eventName = "analytics_banner_clicked",
                                attributes = hashMapOf("type" to type)
                            )
                        )
                    },
                )
            }
        }

        item {
            val transactionState = transactionUiState.value
            if (transactionState is TransactionUiState.Success) {
                BillCategories(
                    categories = transactionState.billData.categories.keys.toList(),
                    onCategoryClick = {
                        model.analyticsRepository.tracker.track(
                            BaseEvent(
                                eventName = "bill_category_clicked",
                                attributes = hashMapOf("ft_category" to it)
                            ),
                        )
                        onCategoryClick(it)
                    }
                )
            }
        }

        item {
            // This also reruns when the item re-enters composition. The first load passes true,
            // while a refresh passes false.
            LaunchedEffect(Unit) { model.loadBillTransaction(true, dateConverter) }
            // While transactions are loading or have failed, the list is given an empty list
            // rather than being left out.
            BillTransactionList(
                transactions = (
                        (transactionUiState.value as? TransactionUiState.Success)
                            ?.billData
                            ?.transactionItems ?: emptyList()
                        ),
                onTransactionClick = { transaction ->
                    model.analyticsRepository.tracker.track(
                        BaseEvent(
                            eventName = "bill_transaction_clicked",
                            attributes = hashMapOf<String, Any?>(
                                "ft_payableAmount" to transaction.amount,
                                "ft_category" to transaction.category,
                                "ft_billerName" to transaction.billerName,
                            )
                        ),
                    )

                    selectedTransaction.value = transaction
                    sheetContent.value = BottomSheetContent.TransactionDetail(transaction)
                },
                onRefresh = {
                    model.loadBillTransaction(false, dateConverter)
                }
            )
        }
    }
}
