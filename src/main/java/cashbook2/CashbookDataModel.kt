package cashbook2

import java.util.Date

/**
 * Cashbook Data Model
 */
data class CashbookDataModel(
    val transactions: ArrayList<CashbookTransactionModel>,
    val currentDate: Date,
    val cashBalance: Double,
    val cashInHand: Double,
    val totalTransaction: Int
)
