package app.business.cache

import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import java.lang.NullPointerException

/**
 * Runs the sync status check only when the current business has no external id.
 */
suspend fun fixBusinessCacheCoroutine(businessViewModel: BusinessViewModel){
    val business = businessViewModel.khataUserRepository.business
    if (business !=null) {
        try {
           // A business without an external id has not been synced yet
           business.externalId!!
        }catch (_: NullPointerException){
            // Reached only when externalId is null, because the !! above throws.
            BusinessViewModel.syncBusiness(businessViewModel, business)
        }
    }
}
