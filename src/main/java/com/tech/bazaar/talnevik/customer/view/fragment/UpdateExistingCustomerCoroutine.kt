/*
 * Waits 100 ms on the calling coroutine, then returns the customer through returnCustomerResult.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.delay

internal suspend fun UpdateCustomerFragment.updateExistingCustomer(khataCustomer: KhataCustomer) {
    delay(100)
    returnCustomerResult(khataCustomer)
}
