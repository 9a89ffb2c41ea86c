/*
 * An empty name only posts a VALIDATION_ERROR state to syncBusinessFlow; any other name, even one
 * of only spaces, creates the business and then runs the business sync.
 */
package sync.coroutines

import app.business.CreateBusinessResponseState
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import lanvono.OperationStatus

suspend fun createBusiness(
    name: String,
    viewModel: SyncViewModel,
) {
    if (name.isEmpty()) {
        viewModel.syncBusinessFlow.updateValue(CreateBusinessResponseState(OperationStatus.VALIDATION_ERROR))
    } else {
        viewModel.createBusinessUseCase.createBusiness(name)
        viewModel.syncBusinessUseCase.sync()
    }
}
