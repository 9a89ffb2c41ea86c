package app.billpay

/**
 * One inquired bill as the screens show it: dates already formatted, amounts as the biller sent them.
 */
data class BillDetail(
    val id: String,
    val consumerNumber: String,
    val customerName: String,
    val status: String,
    val billingMonth: String,
    val dueDate: String,
    val amountWithinDueDate: Double,
    val amountAfterDueDate: Double
)
