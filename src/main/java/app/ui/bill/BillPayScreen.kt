/*
 * Composes the bill payment screen from two view-model flows: payment-detail state drives the bill
 * content, and bill-pay state decides which of the confirm, success and failure dialogs is
 * visible. On entry the screen starts a balance-aware payment-detail fetch. The confirm button
 * then starts payment, the confirm dialog confirms or cancels it, and a loaded state fires
 * onTransactionSuccess. A local share state drives receipt sharing: share sets Empty to open the
 * WhatsApp dialog, picking a number sets Success for ShareContent, and finishing or dismissing
 * moves it to Failed or Loading.
 */
package app.ui.bill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import lanvono.BaseEvent
import app.paymentdialog.BillDetails
import app.paymentdialog.LoadFailureContent
import app.paymentdialog.LoadSuccessContent
import app.paymentdialog.showConfirmDialog
import app.ui.components.showBackBar
import app.ui.components.ClickableText as showClickableText
import app.utility.UtilityType
import app.billpay.EligibilityStatus
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayState
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PaymentDetailState
import com.tech.bazaar.talnevik.R
import kotlinx.coroutines.launch
import receipt.share.ShareContent
import receipt.share.ShareState
import whatsapp.receipt.WhatsAppDialog

@Composable
fun BillPayScreen(
    onBack: () -> Unit,
    billerId: String,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    consumerNumber: String,
    model: BillPayViewModel = viewModel(),
    sharedViewModel: BillPaymentSharedViewModel,
    onDismiss: () -> Unit,
    onTransactionSuccess: () -> Unit,
) {
    // Both flows are collected as Compose state, so every emission recomposes the screen and
    // re-evaluates the dialog visibility checks below.
    val paymentDetailState = model.paymentDetailState.collectAsState()
    val billPayState = model.billPayStateFlow.collectAsState()
    // This is null until the detail state is SuccessState. The bill content, the biller logo and
    // the bar title all fall back when it is null.
    val paymentDetail = (paymentDetailState.value as? PaymentDetailState.SuccessState)?.data
    // The share state is remembered across recompositions. Starting at Failed keeps the WhatsApp
    // dialog hidden until the success dialog's share action sets Empty.
    val shareState = remember { mutableStateOf<ShareState>(ShareState.Failed) }

    // The dialog is visible during LoadingState or ProcessingState but shows progress only in
    // ProcessingState. Its content hard-casts the detail state to SuccessState, so it assumes
    // details have loaded before any payment starts.
    showConfirmDialog(
        visible = billPayState.value is BillPayState.LoadingState || billPayState.value is BillPayState.ProcessingState,
        loading = billPayState.value is BillPayState.ProcessingState,
        content = {BillDetails(isConfirming = true, data = (paymentDetailState.value as PaymentDetailState.SuccessState).data, modifier = Modifier.testTag(
            "confirm_dialog_content"))},
        positiveAction = { model.payBillConfirmed() },
        negativeAction = { model.payBillCancelled() },
        billerLogo = paymentDetail?.providerDetail?.logo ?: ""
    )

    // This effect is keyed on the bill-pay state value, so it restarts on each change and calls
    // onTransactionSuccess once per transition into LoadedState.
    LaunchedEffect(billPayState.value) {
        if (billPayState.value is BillPayState.LoadedState) {
            onTransactionSuccess()
        }
    }

    // The share action here only switches shareState to Empty; the sharing itself runs through the
    // WhatsApp dialog and ShareContent below.
    LoadSuccessContent(
        visible = billPayState.value is BillPayState.LoadedState,
        title = stringResource(R.string.bill_pay_successfully),
        content = {
            BillDetails(
                data = (paymentDetailState.value as PaymentDetailState.SuccessState).data,
                modifier = Modifier.testTag("success_dialog_content")
            )
        },
        positiveAction = {
            model.trackDialogButton(type = "done")
            onDismiss()
        },
        onShare =  {
            model.trackDialogButton(type = "share")
            shareState.value = ShareState.Empty
        }
    )

    // The title is the failure message, or an empty string when the message is null.
    LoadFailureContent(
        visible = billPayState.value is BillPayState.FailedState,
        title = (billPayState.value as? BillPayState.FailedState)?.message?: "",
        positiveAction = {
            model.analytics.service.track(BaseEvent(null, "bill_transaction_error_dialog_btn"))
            onDismiss()
        },
        labelRes = R.string.close_text
    )

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            showBackBar(
                onBack = onBack,
                title = UtilityType.fromName(paymentDetail?.providerDetail?.category ?: "")
            )
        },
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so the balance check runs once when this content enters
                        // composition. A later change to billerId or consumerNumber does not
                        // re-run it.
                        BalanceCheckCoroutine(viewModel = model, providerId = billerId, consumerNumber = consumerNumber, sharedViewModel = sharedViewModel)
                    }
                    paymentDetail?.let {
                        val billInquiry = it.billInquiry
                        PaymentDetail(paymentDetail = it)
                        billInquiryContent(billInquiry = billInquiry)
                        Divider(modifier = Modifier.padding(AppDimens.spacingMedium), color = ColorPalette.paletteColor8)
                        // The breakdown section is skipped when the detail carries no breakdown.
                        it.paymentBreakDown?.let { breakDown -> paymentBreakdown(paymentBreakDown = breakDown, status = billInquiry.status) }
                        BalanceInfo(
                            paymentDetail = it,
                            balance = sharedViewModel.balance.value
                        )
                        // Only ELIGIBLE enables the button; every other eligibility status leaves
                        // it disabled.
                        val showConfirm =
                            it.eligibilityStatus == EligibilityStatus.ELIGIBLE

                        // A fresh BillPayClickAction is built and invoked on each click, so it
                        // logs the detail and balance current at that moment.
                        showClickableText(text = stringResource(R.string.confirm_payment), buttonEnabled = showConfirm, onClick = {
                            BillPayClickAction(viewModel = model, paymentDetail = it, sharedViewModel = sharedViewModel, providerId = billerId, consumerNumber = consumerNumber)()
                        })

                        // This action is rebuilt on each recomposition. Its hard cast to
                        // LoadedState relies on the WhatsApp dialog opening only from the success
                        // dialog's share action.
                        ShareBillClickAction(
                            viewModel = model,
                            paymentDetail = it,
                            billState = billPayState,
                            shareState = shareState
                        ).let { onClick ->
                            WhatsAppDialog(
                                positiveAction = onClick,
                                showWhatsAppDialog = shareState.value is ShareState.Empty,
                                onDismissDialog = remember(shareState) { ResetShareAction(shareState = shareState) }
                            )
                        }

                        // ShareContent acts on the Success payload, and onShared returns the state
                        // to Failed, which keeps the WhatsApp dialog hidden. The remembered
                        // callbacks are rebuilt only if the shareState holder itself changes.
                        ShareContent(
                            shareState = shareState.value,
                            fileProvider = sharedViewModel.billPaymentsSharedHelper.fileProviderPref,
                            onShared = remember(shareState) { DismissShareAction(shareState) }
                        )
                    }
                }
            )
        }
    )
}
