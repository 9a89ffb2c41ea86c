package com.tech.bazaar.talnevik.customer.viewmodel

import analytics.AppEvents
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.customer.model.CustomerCheckReminderResponse
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import app.customer.repository.CustomerRepository
import lanvono.BaseEvent
import app.khata.model.ContactType
import app.khata.model.TransactionFilter
import khata.repository.KhataRepository
import kotlinx.coroutines.launch
import app.khata.ui.SingleEventLiveData
import preferences.UserPreferences
import app.prefs.KhataSessionManager
import app.state3.UiState
import app.sync.usecase.SyncFetchUseCase
import transaction.repository.TransactionRepository

class CustomerViewModel(
    application: Application,
    private val useCase: CustomerRepository,
    private val customerRepository: TransactionRepository,
    private val analytics: AppEvents,
    private val khataUserRepository: KhataSessionManager,
    private val sharedHelper: UserPreferences,
    private val reminderRepository: SyncFetchUseCase,
    private val reminderService: KhataRepository
) : AndroidViewModel(application) {

    val toastMessage: MutableLiveData<String> = MutableLiveData()
    val isLoading: SingleEventLiveData<Boolean?> = SingleEventLiveData(null)
    val isProcessing: SingleEventLiveData<Boolean?> = SingleEventLiveData(null)
    val reminderCheckResult: MutableLiveData<CustomerCheckReminderResponse> = MutableLiveData()
    val customers: SingleEventLiveData<List<CustomerModel>?> = SingleEventLiveData(null)
    /**
     * Unlike the other single-event flags, which start at null, this one starts at false.
     */
    val isReminderSent: SingleEventLiveData<Boolean?> = SingleEventLiveData(false)
    /**
     * Starts as Loading, so observers see a loading state before any result arrives.
     */
    val uiState: SingleEventLiveData<UiState> = SingleEventLiveData(UiState.Loading)

    fun trackPhoneSearch(key: String) {
        // TextUtils.isDigitsOnly returns true for an empty string, so isNotEmpty keeps an empty
        // query from being tracked.
        if (TextUtils.isDigitsOnly(key) && key.isNotEmpty()) {
            analytics.tracker.track(BaseEvent(null, "EKA_Search_customer_by_phone_number"))
        }

    }

    /**
     * Runs the filtered customer load in viewModelScope, so it is cancelled when the ViewModel is
     * cleared. Returns the launched Job. The arguments are passed through unchanged.
     */
    fun sendCustomerReminder(
        transaction: TransactionFilter?,
        transactionFilter: ContactType?,
        sortModel: String?,
    ) = viewModelScope.launch {
        getAllCustomerWithFilterContinuation(transaction, transactionFilter, sortModel)
    }


    /**
     * Launches updateKhataCustomer in viewModelScope and returns the Job. The work is cancelled
     * with the ViewModel.
     */
    fun checkCustomerReminder(
        khataCustomer: KhataCustomer
    ) = viewModelScope.launch {
        updateKhataCustomer(khataCustomer)
    }


}
