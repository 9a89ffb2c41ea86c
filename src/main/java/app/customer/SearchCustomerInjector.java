/*
 * Declares the injection entry point a component offers for SearchCustomerFragment.
 */
package app.customer;

import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment;

public interface SearchCustomerInjector {
  void injectSearchCustomerFragment(SearchCustomerFragment searchCustomerFragment);
}
