/*
 * Looks up one khata customer by business id and customer id through the use case and emits the
 * result, which may be null, into the given LiveData scope.
 */
package app.customer.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

suspend inline fun CustomerViewModel.khataCustomerByIdFlow(
    businessId: String,
    customerId: String,
    flowCollector: LiveDataScope<KhataCustomer?>
) {
    flowCollector.emit(
        useCase.getKhataCustomerById(
            businessId,
            customerId
        )
    )
}
