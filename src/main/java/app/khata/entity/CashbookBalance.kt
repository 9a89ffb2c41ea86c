/*
 * Holds cash-in and cash-out totals, compared by value as a data class.
 */
package app.khata.entity

data class CashbookBalance(
    val totalIn: Double,
    val totalOut: Double
)
