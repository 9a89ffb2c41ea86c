/*
 * Click listener whose action code picks the effect: 0 hides the fragment's calculator, and any
 * other value clears the calculator.
 */
package app.transaction.listeners;

import android.view.View;

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

public final class ButtonClickListener implements View.OnClickListener {
   public final int action;
   public final TransactionFragment fragment;

   public ButtonClickListener(TransactionFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int currentPos = this.action;
      TransactionFragment fragment = this.fragment;
      switch (currentPos) {
         case 0:
            fragment.hideCalculator();
            break;
         // Every non-zero code lands here, so action 1, 7 or -1 all clear the calculator.
         default:
            fragment.getCalculator().clear();
            break;
      }
   }
}
