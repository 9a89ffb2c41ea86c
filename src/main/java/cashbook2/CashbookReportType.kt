/*
 * Kind of row in a CashbookReportModel: a record or a transaction.
 */
package cashbook2

enum class CashbookReportType {
    CASHBOOK_RECORD,
    CASHBOOK_TRANSACTION,
}
