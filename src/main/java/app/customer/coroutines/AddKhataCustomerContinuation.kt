/*
 * Adds a khata customer through the use case and stores its returned value in toastMessage.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

internal suspend fun CustomerViewModel.addKhataCustomer(khataCustomer: KhataCustomer) {
    toastMessage.value = useCase.addKhataCustomer(khataCustomer)
}
