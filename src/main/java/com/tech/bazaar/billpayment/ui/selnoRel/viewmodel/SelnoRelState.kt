package com.tech.bazaar.billpayment.ui.selnoRel.viewmodel

import app.billpay.BillDetail

/**
 * Starts at Idle; inquireBillCoroutine moves it through Loading to Success or Error.
 */
sealed class SelnoRelState {
    object Idle : SelnoRelState()
    object Loading : SelnoRelState()
    class Success(val bill: BillDetail) : SelnoRelState()
    class Error(val message: String) : SelnoRelState()
    object Empty: SelnoRelState()
}
