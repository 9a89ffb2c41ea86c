/*
 * Runs one bill inquiry and publishes its progress and outcome to billState.
 */
package com.tech.bazaar.billpayment.ui.billInquiry.viewmodel

import app.result.Result

suspend fun BillInquiryViewModel.inquireBillCoroutine(
    billerCode: String,
    customerNumber: String
) {

    // Set before the suspending call, so the UI shows Loading while the inquiry is pending.
    billState.value = BillInquiryState.Loading

    val result = inquiryRepository.inquireBill(
        billerCode,
        customerNumber
    )

    when (result) {

        is Result.Success -> {

            billState.value = BillInquiryState.Success(result.data)
        }

        is Result.Error -> {

            billState.value =
                BillInquiryState.Error(result.message)
        }
    }
}
