/*
 * Data class entity with a title plus payable and receivable amounts.
 */
package app.khata.entity

/**
 * Equality uses only constructor values, ignoring inherited BaseEntity fields such as localId.
 */
data class Lanvono(
    val title: String,
    val amountPayable: Double,
    val amountReceivable: Double,
    val externalId: String?,
    val state: String?
) : BaseEntity()
