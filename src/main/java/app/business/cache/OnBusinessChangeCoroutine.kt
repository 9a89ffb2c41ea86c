/*
 * Sets canSelect, canEdit, canShare, canAddBusiness and canDelete to true every time, whatever the
 * business.
 */
package app.business.cache

import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel

suspend fun onBusinessChangeCoroutine(businessViewModel: BusinessViewModel){
    businessViewModel.canSelect.setValue(true)
    businessViewModel.canEdit.setValue(true)
    businessViewModel.canShare.setValue(true)
    businessViewModel.canAddBusiness.setValue(true)
    businessViewModel.canDelete.setValue(true)
}
