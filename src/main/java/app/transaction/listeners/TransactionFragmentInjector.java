/*
 * The generated component is cast to this contract when TransactionFragment first attaches, to
 * inject its dependencies.
 */
package app.transaction.listeners;

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

public interface TransactionFragmentInjector {
   void injectTransactionFragment(TransactionFragment transactionFragment);
}
