/*
 * Reads every business type from the local business DAO and emits the whole list once into the
 * given LiveData scope.
 */
package app.business.cache

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.BusinessType

suspend fun getAllBusinessTypesCoroutine(businessViewModel: BusinessViewModel,collector: LiveDataScope<List<BusinessType>>){
    val types =
        businessViewModel.businessRepository.businessDao.getBusinessTypes()
    collector.emit(types)
}
