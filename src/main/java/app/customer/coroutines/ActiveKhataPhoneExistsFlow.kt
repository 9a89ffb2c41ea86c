/*
 * Emits into the given LiveData scope the use case's answer on whether an active khata customer
 * with this phone exists for the business.
 */
package app.customer.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel

suspend inline fun CustomerViewModel.activeKhataPhoneExistsFlow(
        businessId: String,
        phone: String,
        flowCollector: LiveDataScope<Boolean?>
) {
    flowCollector.emit(
            useCase.isActiveKhataCustomerByPhoneExists(
                    businessId,
                    phone
            )
    )
}
