/*
 * An immutable value holder for one bill transaction's consumer, amount, biller, timestamp, logo
 * and category.
 */
package billing.sharing

data class SharingDetail(
    val consumerName: String,
    val consumerNumber: String,
    val transactionNumber: String,
    val amount: Double,
    val billerName: String,
    val timestamp: String,
    val logo: String,
    val category: String
)
