/*
 * Hides the transaction fragment's calculator on any focus change of its view, gained or lost,
 * because hasFocus is ignored.
 */
package app.transaction.listeners;

import android.view.View;

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

public final class FocusUpdateListener implements View.OnFocusChangeListener {
   public final TransactionFragment fragment;

   public FocusUpdateListener(TransactionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      this.fragment.hideCalculator();
   }
}
