package billing.history

/**
 * A paid bill of the history; the biller's logo and category are filled in from the cached
 * billers after the page loads. date is the backend's createdAt ("yyyy-MM-dd'T'HH:mm:ss").
 */
data class BillHistoryItem(
    val id: String,
    val providerId: String,
    val consumerName: String,
    val consumerNumber: String,
    val transactionNumber: String,
    val amount: Double,
    val profit: Double,
    val billerName: String,
    val date: String?,
    var logo: String = "",
    var category: String = "",
) {
    /** The history row's and detail sheet's names: the payer, the account (consumer) number, the transaction number, the time paid, the category the row's icon is picked by. */
    val title: String get() = consumerName
    val accountNumber: String get() = consumerNumber
    val transactionId: String get() = transactionNumber
    val timestamp: String get() = date.orEmpty()
    val icon: String get() = category
}
