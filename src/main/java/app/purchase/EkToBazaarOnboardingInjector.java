/*
 * Declares how a Hilt component injects dependencies into an EkToBazaarOnboardingFragment
 * instance.
 */
package app.purchase;

import com.tech.bazaar.talnevik.velrilio.view.EkToBazaarOnboardingFragment;

public interface EkToBazaarOnboardingInjector {
  void injectEkToBazaarOnboardingFragment(
      EkToBazaarOnboardingFragment ekToBazaarOnboardingFragment);
}
