package app.business.ui

import androidx.lifecycle.viewModelScope
import app.business.cache.deleteBusinessByReferenceIdCoroutine
import com.tech.bazaar.talnevik.business.view.fragment.SelectBusinessBottomSheet
import com.tech.bazaar.talnevik.room.entity.Business
import kotlinx.coroutines.launch

/** The confirmed delete of the business select sheet: archives the business and closes the sheet. */
class SelectBusinessAction(
    private val sheet: SelectBusinessBottomSheet,
    private val business: Business
) : () -> Unit {
    override fun invoke() {
        val viewModel = sheet.viewModel
        viewModel.viewModelScope.launch { deleteBusinessByReferenceIdCoroutine(viewModel, business) }
        sheet.dismissAllowingStateLoss()
    }
}
