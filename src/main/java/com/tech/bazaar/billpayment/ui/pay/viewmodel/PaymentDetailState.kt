/*
 * Holds the outcome of loading payment details: still loading, the loaded PaymentDetail, or a
 * failure message.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import app.billpay.PaymentDetail

sealed class PaymentDetailState {

	data class SuccessState(val data: PaymentDetail) : PaymentDetailState()

	data class FailureState(val message: String) : PaymentDetailState()

	object LoadingDetailState : PaymentDetailState()
}
