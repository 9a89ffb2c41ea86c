/*
 * Holds the business screens' state as single-event LiveData and runs business type search and
 * refresh through helpers that receive this view model. syncBusiness fetches the initial sync,
 * copies its type, sync state and id onto a given business, then stores it in the session and the
 * repository.
 */
package com.tech.bazaar.talnevik.business.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.business.cache.getBusinessTypeByBusinessKeyCoroutine
import app.business.cache.getSyncBusinessTypesCoroutine
import app.business.repository.BusinessRepository
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager
import app.sync2.BusinessStore
import app.sync2.KhataUserHolder
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.BusinessType
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.io.IOException

class BusinessViewModel @Inject constructor(
    application: Application,
    val businessRepository: BusinessRepository,
    val khataUserRepository: KhataSessionManager,
    val updateCacheUseCase: KhataUserHolder,
    val deleteBusinessUseCase: BusinessStore,
) : AndroidViewModel(application) {

    val businessTypes = SingleEventLiveData<List<BusinessType?>?>(null)
    val isLoading = SingleEventLiveData<Boolean>(null)
    /**
     * The five can* flags start true, so selecting, editing, deleting, sharing and adding a
     * business are enabled until something sets them false.
     */
    val canSelect = SingleEventLiveData<Boolean>(true)
    val canEdit = SingleEventLiveData<Boolean>(true)
    val canDelete = SingleEventLiveData<Boolean>(true)
    val canShare = SingleEventLiveData<Boolean>(true)
    val canAddBusiness = SingleEventLiveData<Boolean>(true)
    val selectedBusiness = SingleEventLiveData<Business>(null)
    /** Set when the business types change, so the type screen lists them again. */
    val businessTypesUpdated = SingleEventLiveData<Boolean>(null)
    /** The business type screen's search text. */
    val searchQuery = SingleEventLiveData<String>(null)

    /**
     * A null query becomes empty text; each call returns a new LiveData whose block runs once it
     * is observed.
     */
    fun searchBusinesses(businessText: String? = null) = liveData<Any?> { getBusinessTypeByBusinessKeyCoroutine(this@BusinessViewModel, businessText.orEmpty(), this) }

    fun refreshBusinesses() {
        // Runs in viewModelScope, so it outlives the calling fragment and is cancelled when the
        // view model is cleared.
        viewModelScope.launch { getSyncBusinessTypesCoroutine(this@BusinessViewModel) }
    }

    companion object {
        // Copies the business type, sync state and id of the initial sync onto the business and stores it.
        suspend fun syncBusiness(viewModel: BusinessViewModel, business: Business){
            try {
                val response = viewModel.businessRepository.businessApi.fetchInitialSync()
                // An unsuccessful response or a null body leaves the business unchanged.
                if (!response.isSuccessful) return
                val initialSyncResponse = response.body()
                initialSyncResponse?.let {
                    with(it) {
                        // The passed business is changed in place, so the caller sees the new
                        // fields even if a later save throws.
                        business.apply {
                            businessName = businessType.businessName
                            otherBusinessName = businessType.otherBusinessType
                            businessKey = businessType.businessKey
                            cashbookState = sync.cashbookState
                            khataState = sync.state
                            externalId = businessId
                        }
                        // Saves to the session first, then updates the detail row found by
                        // external id with the sync state, then the business row.
                        viewModel.khataUserRepository.saveBusiness(business)
                        viewModel.businessRepository.updateBusinessDetailIdByExternalId(businessId, sync.state)
                        viewModel.businessRepository.updateBusiness(business)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught, and it is just printed; the caller is not told, and
                // any other exception reaches it.
                e.printStackTrace()
            }
        }
    }
}
