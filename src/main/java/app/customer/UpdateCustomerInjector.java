/*
 * Injection entry point that a component uses to populate an UpdateCustomerFragment.
 */
package app.customer;

import com.tech.bazaar.talnevik.customer.view.fragment.UpdateCustomerFragment;

public interface UpdateCustomerInjector {
  void injectUpdateCustomerFragment(UpdateCustomerFragment updateCustomerFragment);
}
