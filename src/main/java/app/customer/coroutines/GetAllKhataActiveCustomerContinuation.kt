/*
 * Emits the khata's active customers into the given LiveData scope, and skips the emit when the
 * use case returns null.
 */
package app.customer.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel

internal suspend fun CustomerViewModel.getAllKhataActiveCustomer(liveDataScope: LiveDataScope<Any?>, khataId: String) {
    val result = useCase.getAllKhataActiveCustomer(khataId)
    result?.let { liveDataScope.emit(it) }
}
