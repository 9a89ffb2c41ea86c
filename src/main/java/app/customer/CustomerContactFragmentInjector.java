/*
 * Declares the one method that injects a CustomerContactFragment's dependencies.
 */
package app.customer;

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerContactFragment;

public interface CustomerContactFragmentInjector {
    void injectCustomerContactFragment(CustomerContactFragment customerContactFragment);
}
