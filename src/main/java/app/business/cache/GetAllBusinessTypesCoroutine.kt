package app.business.cache

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel

suspend fun getAllBusinessTypesCoroutine(businessViewModel: BusinessViewModel,collector: LiveDataScope<Any?>){
    val types =
        businessViewModel.businessRepository.businessDao.getBusinessTypes()
    // Emits the stored business types unchanged to the LiveData collector.
    collector.emit(types)
}
