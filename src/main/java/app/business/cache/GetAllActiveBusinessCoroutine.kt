/*
 * Reads the active businesses from the local business DAO and emits that list once into the given
 * LiveData scope for observers.
 */
package app.business.cache

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel

suspend fun getAllActiveBusinessCoroutine(
    businessViewModel: BusinessViewModel,
    collector: LiveDataScope<List<Business>>
){
    val businesses =businessViewModel.businessRepository.businessDao.getActiveBusinesses()
    collector.emit(businesses)
}
