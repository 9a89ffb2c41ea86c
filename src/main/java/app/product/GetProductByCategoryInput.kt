/*
 * Groups the category id with pagination and zone details into one request input.
 */
package app.product

import app.airtime.pagination.PaginationInput
import app.zone.ZoneInfoInput

data class GetProductByCategoryInput(
    val categoryId: String,
    val paginationInput: PaginationInput,
    val zoneInfo: ZoneInfoInput,
)
