/*
 * Looks up one business type by its business key in the local DAO and emits the result, which may
 * be null.
 */
package app.business.cache

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel

suspend fun getBusinessTypeByBusinessKeyCoroutine(businessViewModel: BusinessViewModel, businessKey: String,collector: LiveDataScope<Any?>){
    val businessType =
        businessViewModel.businessRepository.businessDao.getBusinessType(businessKey)
    collector.emit(businessType)
}
