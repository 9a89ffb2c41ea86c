/*
 * Declares the one method that injects a CustomerDetailsFragment's dependencies.
 */
package app.customer;

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment;

public interface CustomerDetailsFragmentInjector {
    void injectCustomerDetailsFragment(CustomerDetailsFragment customerDetailsFragment);
}
