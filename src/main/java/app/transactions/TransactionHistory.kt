/*
 * An immutable record of one past transaction. packageName defaults to empty, and transactionDate
 * may be null.
 */
package app.transactions

import app.model.enums.Telco
import app.sync.LoadType

data class TransactionHistory(
    val transactionNumber: String,
    val telcoId: Telco,
    val retailorCustomerNumber: String,
    val amount: Double,
    val profit: Double,
    val timestamp: String,
    val type: LoadType,
    val packageName: String = "",
    val transactionDate: String?
)
