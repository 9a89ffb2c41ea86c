/*
 * An empty name only posts a VALIDATION_ERROR state to syncFirstBusinessFlow. Any other name
 * clears the local database tables, creates the business and then runs the first-business sync.
 */
package sync.coroutines

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.business.CreateBusinessResponseState
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import database.ClearTablesAsyncCoroutine
import lanvono.OperationStatus

suspend fun createFirstBusiness(
    name: String,
    viewModel: SyncViewModel,
) {
    if (name.isEmpty()) {
        viewModel.syncFirstBusinessFlow.updateValue(CreateBusinessResponseState(OperationStatus.VALIDATION_ERROR))
    } else {
        val database = viewModel.khataUserRepository.khataDatabase
        // The clearing is awaited, so the business is created in an emptied database before the
        // sync starts.
        GlobalScope
            .async { ClearTablesAsyncCoroutine(database)() }
            .await() // Wait until the clearing completes
        viewModel.createBusinessUseCase.createBusiness(name)
        viewModel.syncFirstBusinessUseCase.sync()
    }
}
