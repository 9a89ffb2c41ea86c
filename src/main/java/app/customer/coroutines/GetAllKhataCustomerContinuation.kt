/*
 * Emits the use case's customer list for the khata into the LiveData scope, without a null check.
 */
package app.customer.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel

internal suspend fun CustomerViewModel.getAllKhataCustomer(liveDataScope: LiveDataScope<Any?>, khataId: String) {
    liveDataScope.emit(useCase.getAllKhataCustomer(khataId))
}
