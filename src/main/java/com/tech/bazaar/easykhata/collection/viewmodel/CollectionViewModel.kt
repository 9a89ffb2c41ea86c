package com.tech.bazaar.easykhata.collection.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.customer.repository.CustomerRepository
import app.prefs.KhataSessionManager
import app.shared.DateUtils
import collection.viewmodel.getCustomerByCollectionDate
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

/**
 * Collections ("wasooli"): customers who owe and have a collection date from today on (upcoming)
 * or before today (late), and those who owe without a date (to pick from).
 */
class CollectionViewModel(
    application: Application,
    val repository: CustomerRepository,
    val dateUtils: DateUtils,
    val userRepository: KhataSessionManager
) : AndroidViewModel(application) {

    val collectionCustomers: MutableLiveData<List<KhataCustomer>> = MutableLiveData()
    val allCustomers: MutableLiveData<List<CustomerWithDocument>> = MutableLiveData()

    /** The business whose customers are listed (the queries take it beside the khata). */
    val dateFilter: String get() = userRepository.business?.id.toString()

    suspend fun loadCustomersByCollectionDate(khataId: String) = getCustomerByCollectionDate(khataId)
}
