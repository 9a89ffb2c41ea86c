/*
 * Declares the one method that injects an AddCustomerFragment's dependencies.
 */
package app.customer;

import com.tech.bazaar.talnevik.customer.view.fragment.AddCustomerFragment;

public interface AddCustomerFragmentInjector {
    void injectAddCustomerFragment(AddCustomerFragment addCustomerFragment);
}
