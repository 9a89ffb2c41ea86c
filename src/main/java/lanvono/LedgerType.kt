/*
 * Distinguishes two ledger kinds, KHATA and CASHBOOK.
 */
package lanvono

enum class LedgerType {
    KHATA,
    CASHBOOK
}
