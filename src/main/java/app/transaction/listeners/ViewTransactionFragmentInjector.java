/*
 * ViewTransactionFragment's dependencies are injected through this contract, which the generated
 * component is cast to on first attach.
 */
package app.transaction.listeners;

import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment;

public interface ViewTransactionFragmentInjector {
   void injectViewTransactionFragment(ViewTransactionFragment viewTransactionFragment);
}
