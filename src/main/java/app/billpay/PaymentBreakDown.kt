/*
 * Holds the amounts that make up a bill payment, including its fees and profit.
 */
package app.billpay

data class PaymentBreakDown(
    val billedAmount: Double, val toBePaidAmount: Double,
    val lateFees: Double, val serviceFee: Double, val profit: Double
)
