/*
 * Lists five bill states: unpaid, paid, blocked, overdue and partial.
 */
package app.billstatus

enum class BillStatus {
    UNPAID,
    PAID,
    BLOCKED,
    OVERDUE,
    PARTIAL
}
