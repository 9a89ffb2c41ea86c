package com.tech.bazaar.billpayment.ui.selnoRel.viewmodel

import app.result.Result

suspend fun SelnoRelViewModel.inquireBillCoroutine(
    billerCode: String,
    customerNumber: String
) {

    // Set before the suspend call so the UI shows Loading while the call is pending.
    billState.value = SelnoRelState.Loading

    val result = inquiryRepository.inquireBill(
        billerCode,
        customerNumber
    )

    // This function only ever produces Success or Error.
    when (result) {

        is Result.Success -> {

            billState.value = SelnoRelState.Success(result.data)
        }

        is Result.Error -> {

            billState.value =
                SelnoRelState.Error(result.message)
        }
    }
}
