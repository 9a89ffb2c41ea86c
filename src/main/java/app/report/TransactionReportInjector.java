/*
 * Lets TransactionReportFragmentBase inject a TransactionReportSheet through its component.
 */
package app.report;

public interface TransactionReportInjector {
  void injectTransactionReportFragment(
      TransactionReportSheet transactionReportFragment);
}
