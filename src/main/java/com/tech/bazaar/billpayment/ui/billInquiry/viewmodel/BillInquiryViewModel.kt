/*
 * Holds the bill inquiry screen's repositories, session holder and two Compose states, and the
 * inquireBillCoroutine extension writes billState.
 */
package com.tech.bazaar.billpayment.ui.billInquiry.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.billstatus.BillState
import billpayment.repository3.BillerDetailRepository
import billpayment.repository3.BillerDetailRepositoryImpl
import billrepository.BillInquiryRepository as BillPayDataSource
import billpayment.repository.BillInquiryRepositoryImpl as BillPayRepositoryImpl
import service.ServiceHolder

class BillInquiryViewModel(
    application: Application,
    repository: BillerDetailRepositoryImpl, dataSource: BillPayRepositoryImpl,
    sessionStore: ServiceHolder
) : AndroidViewModel(application) {
    /**
     * The constructor's Impl arguments are stored under their wider declared types, and the
     * extension functions call those types.
     */
    val providerRepository: BillerDetailRepository = repository
    val inquiryRepository: BillPayDataSource = dataSource
    val sessionStore:ServiceHolder = sessionStore

    val inputState = mutableStateOf<BillState>(BillState.Loading)
    val exposedInputState = inputState
    /**
     * Starts at Idle, then inquireBillCoroutine moves it to Loading and then Success or Error.
     */
    val billState = mutableStateOf<BillInquiryState>(BillInquiryState.Idle)
    val exposedBillState = billState
}
