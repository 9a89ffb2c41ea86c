/*
 * Implemented by a component to fill a WalletInitialFragment's injected members.
 */
package app.wallet.hilt;

import com.tech.bazaar.wallet.ui.base.WalletInitialFragment;

public interface WalletInitialFragmentInjector {
    void injectWalletInitialFragment(WalletInitialFragment walletInitialFragment);
}
