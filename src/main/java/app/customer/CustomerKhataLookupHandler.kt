/*
 * Acts on the result of looking up a customer by number while adding or editing one: it saves,
 * runs a second existence check, or shows an error. Every branch removes all observers of the
 * given LiveData, so the lookup is handled once.
 */
package app.customer

import androidx.lifecycle.LiveData
import app.extensions.ViewUtils
import app.model.Status
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

class CustomerKhataLookupHandler(
    private val number: String, private val fragment: AddOrUpdateCustomerFragment,
    private val mobileNumber: String, private val khata: Khata?, private val customerLiveData: LiveData<KhataCustomer>
) : (KhataCustomer?) -> Unit {
    override fun invoke(customer: KhataCustomer?) {
        val previousCustomer = fragment.customer
        // Saving goes ahead when no customer matched, the number is empty, or the number equals
        // the current customer's contact, so an edit can keep its own number without a clash.
        if (customer == null || number.isEmpty() || number == previousCustomer?.contact) {
            // A non-null fragment customer means an edit, so its details are changed; otherwise a
            // new customer is submitted.
            if (fragment.customer != null) {
                fragment.onCustomerDetailsChanged(mobileNumber, number)
            } else {
                fragment.onCustomerSubmitted(mobileNumber, number, khata)
            }

            customerLiveData.removeObservers(fragment.viewLifecycleOwner)
        } else if (customer.status == Status.ARCHIVED) {
            // An archived match is not a clash by itself; ViewCustomerExistsCheckHandler decides
            // from the use case's answer.
            fragment.customerViewModel.findLanvonoCustomerUseCase(number, khata?.id.toString())
                .observe(fragment.viewLifecycleOwner, AddOrUpdateCustomerFragment.ObserverAdapter(
                    ViewCustomerExistsCheckHandler(
                        fragment,
                        mobileNumber,
                        number,
                        khata
                    )
                ))
            customerLiveData.removeObservers(fragment.viewLifecycleOwner)
        } else {
            ViewUtils.showMessage(fragment.binding.root, fragment.context, fragment.getString(R.string.number_already_exists))
            customerLiveData.removeObservers(fragment.viewLifecycleOwner)
        }
    }
}
