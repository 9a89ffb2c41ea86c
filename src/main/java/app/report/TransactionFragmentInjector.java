/*
 * Lets TransactionFragmentBase inject a CashbookReportSheet through its Hilt component.
 */
package app.report;

public interface TransactionFragmentInjector {
  void injectTransactionFragment(CashbookReportSheet transactionFragment);
}
