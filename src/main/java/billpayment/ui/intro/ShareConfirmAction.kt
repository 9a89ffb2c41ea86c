/*
 * Confirms sharing a bill transaction by logging a confirmation event, then turning the selected
 * history item into a SharingDetail. It publishes that detail, with the entered number, as a
 * Success share state.
 */
package billpayment.ui.intro

import androidx.compose.runtime.MutableState
import billing.history.BillHistoryItem
import billing.sharing.SharingDetail
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import lanvono.BaseEvent
import receipt.share.ShareState

                    class ShareConfirmAction(private val viewModel: IntroductionScreenViewModel,
                                             private val shareState: MutableState<BillHistoryItem?>,
                                             private val confirmationState: MutableState<ShareState>) : Function1<String, Unit> {
                        override fun invoke(num: String) {
                            viewModel.sessionStore.service.track(BaseEvent(null, "bill_transaction_share_confirmed"))

                            // The selected item must be set before this runs; a null value throws
                            // here, after the event has already been tracked.
                            val item = shareState.value!!
                            // A missing date becomes an empty timestamp, and every other field is
                            // copied across unchanged.
                            confirmationState.value = ShareState.Success(num, SharingDetail(
                                    consumerName = item.consumerName,
                                    consumerNumber = item.consumerNumber,
                                    transactionNumber = item.transactionNumber,
                                    amount = item.amount,
                                    billerName = item.billerName,
                                    timestamp = item.date.orEmpty(),
                                    logo = item.logo,
                                    category = item.category))
                        }
                    }
