/*
 * Component-side injector that receives the transaction report fragment on its first attach.
 */
package app.pdf.report;

import com.tech.bazaar.talnevik.pdf.view.TransactionReportFragment;

public interface TransactionReportInjector {
  void inject(TransactionReportFragment fragment);
}
