/*
 * Click listener keyed by an action code. A code of 0 opens the fragment's calculator. Any other
 * code logs a calculator_divide_clicked event through the fragment's event tracker and then
 * applies the divide operator.
 */
package app.transaction.listeners;

import android.view.View;

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

import app.analytics.EventLogger;

import lanvono.BaseEvent;

public final class TransactionClickListener implements View.OnClickListener {
   public final TransactionFragment fragment;
   public final int action;

   public TransactionClickListener(TransactionFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int currentPos = this.action;
      TransactionFragment fragment = this.fragment;
      switch (currentPos) {
         case 0:
            fragment.showCalculator();
            break;
         default:
            EventLogger eventLogger = fragment.getEventLogger();
            BaseEvent event = new BaseEvent(null, "calculator_divide_clicked");
            // Tracking happens before the operator is applied, so the event is recorded even if
            // handleOperator throws.
            eventLogger.tracker.track(event);
            fragment.getCalculator().handleOperator("divide");
            break;
      }
   }
}
