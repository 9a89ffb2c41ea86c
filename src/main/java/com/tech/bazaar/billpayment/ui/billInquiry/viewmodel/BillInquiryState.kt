package com.tech.bazaar.billpayment.ui.billInquiry.viewmodel

import app.billpay.BillDetail

/**
 * Starts at Idle; inquireBillCoroutine moves it through Loading to Success or Error.
 */
sealed class BillInquiryState {
    object Idle : BillInquiryState()
    object Loading : BillInquiryState()
    class Success(val bill: BillDetail) : BillInquiryState()
    class Error(val message: String) : BillInquiryState()
    object Empty: BillInquiryState()
}
