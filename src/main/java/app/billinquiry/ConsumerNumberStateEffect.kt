/*
 * Reacts to the bill inquiry state during composition. On success it hands the bill's consumer
 * number to the callback. On error it shows an invalid consumer number message.
 */
package app.billinquiry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryState
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel
import com.tech.bazaar.talnevik.R
import app.ui.components.showMessage as ErrorMessage

class ConsumerNumberStateEffect(
    private val onConsumerNumberSelected: (String) -> Unit,
    private val inquiryViewModel: BillInquiryViewModel,
    private val inquiryState: State<BillInquiryState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (val state = inquiryState.value) {
            is BillInquiryState.Success -> {
                onConsumerNumberSelected(state.bill.consumerNumber)
                // Resetting to Empty sends the next recomposition to the else branch, so the
                // callback does not fire again for the same result.
                inquiryViewModel.billState.value = BillInquiryState.Empty
            }
            is BillInquiryState.Error -> {
                // Error is not reset, so the message is composed again on each recomposition while
                // Error holds.
                ErrorMessage(stringResource(R.string.invalid_consumer_number))
            }
            else -> {
            }
        }
    }
}
