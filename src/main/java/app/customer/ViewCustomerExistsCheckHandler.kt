/*
 * Acts on the answer of a customer-exists check by showing the number-already-exists message or
 * submitting the customer.
 */
package app.customer

import app.extensions.ViewUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Khata

class ViewCustomerExistsCheckHandler(private val fragment: AddOrUpdateCustomerFragment, private val customerName: String, private val mobile: String, private val khata: Khata?) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // A null answer counts as not existing, so submission goes ahead.
        val exists = p1 == true

        if (exists) {
            ViewUtils.showMessage(fragment.binding.root, fragment.context, fragment.getString(R.string.number_already_exists))
        } else {
            fragment.onCustomerSubmitted(customerName, mobile, khata)
        }
    }
}
