/*
 * Passes the business to the cashbook use case's updateBusiness and does nothing else.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel

suspend fun updateBusiness(
    viewModel: LanvonoViewModel,
    business: Business,
) {
    viewModel.khataCashbookUseCase.updateBusiness(business)
}
