/*
 * Data class entity for one transaction of a Lanvono customer, with amount, type, mode and dates.
 */
package app.khata.entity

import app.model.Status
import java.util.Date

/**
 * Generated equals and hashCode ignore inherited localId, timestamps and synced.
 */
data class LanvonoTransaction(
    val lanvonoCustomerId: Long,
    val amount: Double,
    val transactionType: String,
    val transactionDate: Date,
    val notes: String?,
    val mode: String,
    val externalId: String?,
    val state: String?,
    val status: Status,
    val receivableAt: Date
) : BaseEntity()
