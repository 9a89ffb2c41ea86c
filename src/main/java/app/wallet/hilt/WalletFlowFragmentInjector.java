/*
 * Implemented by a component to inject a WalletFlowFragment.
 */
package app.wallet.hilt;

/**
 * Implemented by a component; its method takes no fragment argument.
 */
public interface WalletFlowFragmentInjector {
    void injectWalletFlowFragment();
}
