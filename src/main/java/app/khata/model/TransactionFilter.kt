/*
 * Ways to filter transactions: all, clear, credit or debit.
 */
package app.khata.model

enum class TransactionFilter {
  ALL,CLEAR,CREDIT,DEBIT
}
