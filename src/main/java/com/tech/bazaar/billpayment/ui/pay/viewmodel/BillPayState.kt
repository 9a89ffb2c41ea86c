/*
 * Lists the stages of one bill payment: idle, loading, waiting on a confirm or cancel, processing,
 * and then a loaded result or a failure message.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import app.billpay.BillPay

sealed class BillPayState {


	object IdleState : BillPayState()

	object LoadingState : BillPayState()

	data class LoadedState(val billPay: BillPay) : BillPayState()

	data class FailedState(val message: String) : BillPayState()

	object ConfirmedState : BillPayState()

	object ProcessingState : BillPayState()

	object CancelledState : BillPayState()


}
