/*
 * Composable screen where the user enters a consumer number for one biller. It reads the biller
 * from the view model's input state and fetches it once on entry. The biller card and input field
 * appear only once that fetch succeeds. The typed number sits in saveable state and goes to
 * BillerAccountSubmitAction along with the model and shared view model. The view model's bill
 * state controls the loading area and the effect that gets onNext.
 */
package app.billinquiry

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.bill.viewmodel.FetchBillerAction
import app.billstatus.BillState
import app.ui.components.LoadingOrContent
import app.ui.components.showBackBar
import app.ui.components.ClickableText as showClickableText
import app.ui.components.BillInquiryField as showInputField
import app.ui.components.NetworkErrorView as showNetworkError
import app.utility.UtilityType
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryState
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel
import com.tech.bazaar.talnevik.R
import kotlinx.coroutines.launch

@Composable
fun BillInquiryScreen(
    billerId: String,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onBack: () -> Unit,
    model: BillInquiryViewModel = viewModel(),
    onNext: (String) -> Unit,
    sharedViewModel: BillPaymentSharedViewModel,
) {
    // Kept by rememberSaveable so the typed number survives recreation. It starts empty, which
    // keeps the done button disabled.
    val consumerNumberState = rememberSaveable { mutableStateOf("") }

    val inputStateRef = remember { model.inputState }
    val inputValue = inputStateRef.value
    // billerDetail is null unless the input state is Success. While it is null, the card and field
    // are skipped and the title gets fromName("").
    val successValue =
        inputValue as? BillState.Success
    val billerDetail = successValue?.data
    val billStateRef = remember { model.billState }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            showBackBar(
                onBack = onBack,
                title =
                    UtilityType.fromName(
                        billerDetail?.category ?: "",
                    ),
            )
        },
    ) {

        // A constant key runs this once per entry into composition. The fetch runs in
        // viewModelScope, not the effect's scope, so leaving the screen does not cancel it.
        LaunchedEffect(key1 = "") {
            model.viewModelScope.launch(block =
                FetchBillerAction(
                    model,
                    billerId,
                ),
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            billerDetail?.let { provider ->

                BillerCard(data = provider)

                showInputField(
                    consumerNumberState,
                    provider.crnLabel,
                )
            }
        }

        val consumerNumber = consumerNumberState.value

        // Enabled only when the number has a non-whitespace character, so "  " keeps the button
        // disabled.
        showClickableText(
            stringResource(R.string.done),
            consumerNumber.isNotBlank(),
            BillerAccountSubmitAction(
                model,
                billerDetail,
                sharedViewModel,
                consumerNumberState,
            ),
            "inquired_bill_done_button",
        )

        // An Error input state turns on the error view, and an Empty input state turns on the
        // network-error flag.
        showNetworkError(
            isErrorEnabled = inputValue is BillState.Error,
            isNetworkError = inputValue is BillState.Empty,
        )

        // ConsumerNumberStateEffect(...) returns a composable that is invoked at once with (). It
        // only runs when bill state is not Loading.
        LoadingOrContent(
            isLoading = billStateRef.value is BillInquiryState.Loading,
            content = {
                ConsumerNumberStateEffect(
                    onNext,
                    model,
                    billStateRef,
                )() },
        )
    }
}
