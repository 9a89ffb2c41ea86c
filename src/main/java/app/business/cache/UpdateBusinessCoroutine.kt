/*
 * Marks the business as not synced by setting syncStatus to false, then saves it through the
 * repository.
 */
package app.business.cache

import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.Business

suspend fun updateBusinessCoroutine(businessViewModel: BusinessViewModel,value: Business){
    value.syncStatus = false
    businessViewModel.businessRepository.updateBusiness(value)
}
