/*
 * Drives the bill-payment screen. getPaymentDetail loads the payment breakdown into
 * paymentDetailState. payBillInitiated then waits on billPayStateFlow until payBillConfirmed emits
 * a confirmation, and payBill posts the payment result to the same flow. The user's choices and
 * each payment outcome are also sent to the analytics service.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import lanvono.BaseEvent
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billpay.BillPay
import app.billpay.PaymentDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import billpayment.payment.PaymentUseCase
import billpayment.payment.PaymentUseCaseImpl
import app.result.Result
import service.ServiceHolder

class BillPayViewModel(
	application: Application,
	paymentUseCase: PaymentUseCaseImpl,
	val analytics: ServiceHolder,
) : AndroidViewModel(application) {

	private val repository: PaymentUseCase = paymentUseCase

	/**
	 * Starts in LoadingDetailState until the first getPaymentDetail call replaces it with success
	 * or failure.
	 */
	private val _paymentDetailState =
		MutableStateFlow<PaymentDetailState>(PaymentDetailState.LoadingDetailState)
	val paymentDetailState: StateFlow<PaymentDetailState> = _paymentDetailState

	private val _billPayState =
		MutableStateFlow<BillPayState>(BillPayState.IdleState)
	val billPayStateFlow: StateFlow<BillPayState> = _billPayState.asStateFlow()

	/**
	 * Holds the collector started by payBillInitiated, so a repeated call can cancel the old one
	 * before starting a new one.
	 */
	private var payBillInitiatedJob: Job? = null

	fun getPaymentDetail(userId: String, billerId: String, amount: Double) {
		viewModelScope.launch {
			val paymentDetail = repository.getPaymentDetail(userId, billerId, amount)

			when (paymentDetail) {
				is Result.Success -> _paymentDetailState.value = PaymentDetailState.SuccessState(paymentDetail.data)
				is Result.Error -> _paymentDetailState.value = PaymentDetailState.FailureState(paymentDetail.message)
			}
		}
	}

	private fun payBill(userId: String, billerId: String) {
		viewModelScope.launch {
			// Takes the amount from the breakdown loaded earlier, so getPaymentDetail must have
			// produced SuccessState with a non-null paymentBreakDown before confirmation.
			val totalAmount = (_paymentDetailState.value as PaymentDetailState.SuccessState)
				.data
				.paymentBreakDown!!.toBePaidAmount

			val result = repository.getPaymentInfo(userId, billerId, totalAmount)


			if (result is Result.Success) {
				_billPayState.update { BillPayState.LoadedState(result.data!!) }
				// Analytics receives the already loaded PaymentDetail together with this result.
				trackTransactionStatus((_paymentDetailState.value as PaymentDetailState.SuccessState).data, result)

			} else if (result is Result.Error) {
				_billPayState.update { BillPayState.FailedState(result.message) }
				trackTransactionStatus((_paymentDetailState.value as PaymentDetailState.SuccessState).data, result)
			}
		}
	}

	fun payBillCancelled() {
		viewModelScope.launch {
			analytics.service.track(BaseEvent(
				params = hashMapOf(
					"type" to "cancel",
				),
				event = "bill_transaction_confirmed"
			))
			// The collector in payBillInitiated ignores CancelledState, so no payment starts.
			_billPayState.emit(BillPayState.CancelledState)
		}
	}

	fun payBillConfirmed() {
		viewModelScope.launch {
			analytics.service.track(BaseEvent(
				params = hashMapOf(
					"type" to "confirm",
				),
				event = "bill_transaction_confirmed"
			))
			// The collector started by payBillInitiated reacts to this value by starting the
			// payment.
			_billPayState.emit(BillPayState.ConfirmedState)
		}
	}

	// Waits for the user's confirmation, then starts the payment.
	fun payBillInitiated(userId: String, billerId: String) {
		payBillInitiatedJob?.cancel()
		payBillInitiatedJob = viewModelScope.launch {
			// LoadingState is set before collecting, so the collector first sees it and not a
			// ConfirmedState left over from an earlier run, which would trigger a second payment.
			_billPayState.emit(BillPayState.LoadingState)

			// A StateFlow never completes, so this collection lasts until the job is cancelled by
			// the next call or when viewModelScope ends.
			_billPayState.collectLatest {
				// Only ConfirmedState leads to action; every other state is deliberately ignored
				// here.
				when (it) {
					BillPayState.CancelledState -> {}
					BillPayState.ConfirmedState -> {
						_billPayState.emit(BillPayState.ProcessingState)

						// payBill launches its own coroutine in viewModelScope, so the payment
						// request is not part of this collector's job.
						payBill(userId, billerId)
					}
					BillPayState.LoadingState -> {}
					is BillPayState.FailedState -> {}
					BillPayState.IdleState -> {}
					is BillPayState.LoadedState -> {}
					BillPayState.ProcessingState -> {}
				}
			}
		}
	}

    private fun trackTransactionStatus(
        paymentDetail: PaymentDetail?,
        result: Result<BillPay, String, Int>,
    ) {
        if (paymentDetail != null) {

            // Maps the two Result cases to the ft_status value sent with the event.
            val status = when(result) {
                is Result.Success -> "success"
                is Result.Error -> "error"
            }

            val userId = paymentDetail.billInquiry.consumerNumber
            val billerId = paymentDetail.providerDetail.id
            val consumerNumber = paymentDetail.billInquiry.consumerNumber

            analytics.service.track(BaseEvent(
                params = hashMapOf(
                    "ft_status" to status,
                    "ft_UserId" to userId,
                    "ft_billerId" to billerId,
                    "ft_consumerNumber" to consumerNumber,
                ),
                event = "bill_transaction_status"
            ))
        }
    }

    /**
     * Reports which completion-dialog button was pressed, passing the given type string through
     * unchanged.
     */
    fun trackDialogButton(type:String){
        analytics.service.track(BaseEvent(
            params = hashMapOf(
                "type" to type,
            ),
            event = "bill_transaction_complete_dialog_btn"
        ))
    }
}
