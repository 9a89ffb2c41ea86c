/*
 * Declares the one method that injects a ViewCustomerFragment's dependencies.
 */
package app.customer;

import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment;

public interface ViewCustomerFragmentInjector {
    void injectViewCustomerFragment(ViewCustomerFragment viewCustomerFragment);
}
