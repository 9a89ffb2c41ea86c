/*
 * Waits 100 ms in the calling coroutine, then passes the new customer to the fragment's
 * returnCustomerResult.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.delay

@Suppress("FunctionName")
suspend fun AddNewCustomerCoroutine(
    fragment: AddCustomerFragment,

    newKhataCustomer: KhataCustomer

) {
    delay(100)
    fragment.returnCustomerResult(newKhataCustomer)
}
