/*
 * Injection entry point for RegisterBazaarFragment; RegisterBazaarFragmentBase casts its component
 * to this type.
 */
package app.purchase;

import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment;

public interface RegisterBazaarInjector {
  void injectRegisterBazaarFragment(RegisterBazaarFragment registerBazaarFragment);
}
