/*
 * Data class pairing a date with balance, cash-in-hand, cash-in and cash-out amounts.
 */
package app.khata.entity

import java.util.Date

data class CashbookRecord(
    val balance: Double,
    val cashInHand: Double,
    val cashIn: Double,
    val cashOut: Double,
    val date: Date
)
