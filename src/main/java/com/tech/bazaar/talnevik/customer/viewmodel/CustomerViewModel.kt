package com.tech.bazaar.talnevik.customer.viewmodel

import app.analytics.EventLogger
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.customer.coroutines.activeKhataPhoneExistsFlow
import app.customer.coroutines.addNewKhataCustomer
import app.customer.coroutines.finalArchiveCustomerWithTransactions
import app.customer.coroutines.deleteCustomerDocument as deleteCustomerDocumentJob
import app.customer.coroutines.getAllCustomerWithFilter
import app.customer.coroutines.sendSmsReminderJob
import app.customer.coroutines.customerReminderFetch
import app.customer.coroutines.getCustomerDocuments as loadCustomerDocuments
import app.customer.coroutines.khataCustomerByIdFlow
import app.customer.coroutines.updateCustomerDocumentJob
import app.customer.coroutines.updateKhataCustomerJob
import app.customer.coroutines.updateKhataCustomerWithEventsJob
import app.customer.coroutines.whatsappTooltipJob
import com.tech.bazaar.talnevik.room.entity.Document
import kotlinx.coroutines.flow.flow
import com.tech.bazaar.talnevik.customer.model.CustomerCheckReminderResponse
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument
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
    val useCase: CustomerRepository,
    val customerRepository: TransactionRepository,
    val analytics: EventLogger,
    val userRepository: KhataSessionManager,
    val sharedHelper: UserPreferences,
    val syncFetchUseCase: SyncFetchUseCase,
    val khataRepository: KhataRepository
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
     * Starts as Idle, so observers see an idle state before any result arrives.
     */
    val uiState: SingleEventLiveData<UiState> = SingleEventLiveData(UiState.Idle)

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
        transaction: TransactionFilter,
        transactionFilter: ContactType,
        sortModel: String,
    ) = viewModelScope.launch {
        getAllCustomerWithFilter(transaction, transactionFilter, sortModel)
    }


    /**
     * Launches updateKhataCustomer in viewModelScope and returns the Job. The work is cancelled
     * with the ViewModel.
     */
    fun checkCustomerReminder(
        khataCustomer: KhataCustomer
    ) = viewModelScope.launch {
        updateKhataCustomerJob(khataCustomer)
    }

    /** Entries of the open ledger not yet synced (the ledger keeps the count to animate new rows). */
    val pendingSyncCount: MutableLiveData<Int?> = MutableLiveData()
    val customerUpdated: SingleEventLiveData<Boolean?> = SingleEventLiveData(null)
    /** true once the WhatsApp tooltip is due (whatsappTooltipJob sets it through isProcessing). */
    val whatsAppTooltipState: SingleEventLiveData<Boolean?> get() = isProcessing

    fun getWhatsAppTooltipState() = viewModelScope.launch { whatsappTooltipJob() }

    fun addCustomer(khataCustomer: KhataCustomer) = addNewKhataCustomer(khataCustomer)

    fun getCustomerById(customerId: String, khataId: String): LiveData<KhataCustomer?> =
        liveData { khataCustomerByIdFlow(khataId, customerId, this) }

    fun getCustomerDocuments(customerId: String): LiveData<Any?> = liveData { loadCustomerDocuments(this, customerId) }

    fun getCustomerFlow(customerId: String) = flow { emit(useCase.customerSyncDao.getDocumentsByBusiness(customerId).firstOrNull()) }

    /** Whether an active customer of the khata already has this phone (a duplicate is refused). */
    fun findLanvonoCustomerUseCase(phone: String, khataId: String): LiveData<Boolean?> =
        liveData { activeKhataPhoneExistsFlow(khataId, phone, this) }

    fun updateCollectionDate(khataCustomer: KhataCustomer) = viewModelScope.launch { updateKhataCustomerJob(khataCustomer) }

    fun updateExistingKhataCustomerWithEvents(khataCustomer: KhataCustomer) =
        viewModelScope.launch { updateKhataCustomerWithEventsJob(khataCustomer) }

    fun updateCustomerDocument(document: Document, customer: KhataCustomer) =
        viewModelScope.launch { updateCustomerDocumentJob(document, customer) }

    fun finalArchiveCustomer(khataCustomer: KhataCustomer) =
        viewModelScope.launch { finalArchiveCustomerWithTransactions(khataCustomer) }

    /** The free SMS reminder of the customer's entries [transactionFrom]..[transactionTo] (entry ids), sent by the backend. */
    fun sendCustomerSmsReminder(customerId: String, transactionFrom: String?, transactionTo: String?) =
        viewModelScope.launch { sendSmsReminderJob(customerId, transactionTo.orEmpty(), transactionFrom.orEmpty()) }

    fun deleteCustomerDocument(documentKey: String) = viewModelScope.launch { deleteCustomerDocumentJob(documentKey) }

    /** The khata's active customers with their photos (the search screen filters them in memory). */
    fun getAllKhataActiveCustomer(khataId: String): LiveData<List<CustomerWithDocument>> =
        liveData { useCase.getAllKhataActiveCustomer(khataId)?.let { emit(it) } }

    /** Every customer of the khata, archived ones too (the contacts screen marks them on their numbers). */
    fun getAllKhataCustomer(khataId: String): LiveData<List<CustomerWithDocument>?> =
        liveData { emit(useCase.getAllKhataCustomer(khataId)) }

    /** After a free SMS went out: the customer's reminder allowance is checked again (the counter shown). */
    suspend fun markCustomerReminded(customerId: String) = customerReminderFetch(customerId)

    /** The khata's customer with this phone, active or archived; null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun getCustomerByPhone(khataId: String, phone: String): LiveData<KhataCustomer> =
        liveData<KhataCustomer?> { emit(useCase.getKhataCustomerByPhone(khataId, phone)) } as LiveData<KhataCustomer>
}
