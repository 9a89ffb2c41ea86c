/*
 * Holds one bill payment's consumer, amount and transaction number, and the consumer name may be
 * null.
 */
package app.billpay

data class BillPay(
    val consumerNumber: String,
    val consumerName: String?,
    val amount: Double,
    val transactionNumber: String
)
