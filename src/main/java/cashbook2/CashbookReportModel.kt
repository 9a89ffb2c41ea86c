package cashbook2

/**
 * Model Class for Cashbook Report
 * @param type Type Of Item
 * @param cashbookRecord Single Cashbook Record
 * @param cashbookTransaction Single Cashbook Transaction
 */
data class CashbookReportModel(
    val type: CashbookReportType,
    val cashbookRecord: CashbookRecordModel? = null,
    val cashbookTransaction: CashbookTransactionModel? = null
)
