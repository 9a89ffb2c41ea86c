/*
 * Entry point through which a component injects a RegisterationResultFragment.
 */
package app.purchase;

import com.tech.bazaar.talnevik.velrilio.view.RegisterationResultFragment;

public interface RegisterationResultInjector {
  void injectRegisterationResultFragment(
      RegisterationResultFragment registerationResultFragment);
}
