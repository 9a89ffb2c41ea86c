package app.business.cache

import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel

/**
 * Sets all five flags to true unconditionally.
 */
suspend fun onBusinessChangeCoroutine(businessViewModel: BusinessViewModel){
    businessViewModel.canSelect.l(true)
    businessViewModel.canEdit.l(true)
    businessViewModel.canShare.l(true)
    businessViewModel.canAddBusiness.l(true)
    businessViewModel.canDelete.l(true)
}
