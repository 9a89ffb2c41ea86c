/*
 * Holds three cashbook display strings, each empty by default.
 */
package cashbook

data class CashbookState(
    val cashInHandCopy: String = "",
    val cashBalanceCopy: String = "",
    val balance: String = ""
)
