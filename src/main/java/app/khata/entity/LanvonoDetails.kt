package app.khata.entity

import app.model.Status

/**
 * Unlike Lanvono this is not a data class, so equality is by reference.
 */
class LanvonoDetails(
    /** localId of the Lanvono (khata) the customer belongs to, from the lanvono_id column. */
    val lanvonoId: Long,
    val name: String,
    val phone: String?,
    val amountPayable: Double,
    val amountReceivable: Double,
    val externalId: String?,
    val notes: String?,
    val status: Status
) : BaseEntity()
