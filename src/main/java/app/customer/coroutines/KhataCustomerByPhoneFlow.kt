/*
 * Looks up one khata customer by business id and customer phone through the use case and emits the
 * result, which may be null, into the given LiveData scope.
 */
package app.customer.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

suspend inline fun CustomerViewModel.khataCustomerByPhoneFlow(
    businessId: String,
    customerPhone: String,
    flowCollector: LiveDataScope<KhataCustomer?>
) {
    flowCollector.emit(
        useCase.getKhataCustomerByPhone(
            businessId,
            customerPhone
        )
    )
}
