/*
 * Archives the given business by passing its id and the current time in epoch milliseconds to the
 * business DAO's archive call.
 */
package app.business.cache

import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.Business
import java.util.Date

suspend fun deleteBusinessByReferenceIdCoroutine(businessViewModel: BusinessViewModel, businessToDelete: Business){
    businessViewModel.deleteBusinessUseCase.businessRepository.businessDao.archive(businessToDelete.id,Date(System.currentTimeMillis()).time)
}
