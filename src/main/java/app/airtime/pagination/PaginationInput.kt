/*
 * Paging request input; by default it asks for page "0", with an empty search key and size 1000.
 */
package app.airtime.pagination

data class PaginationInput(
    val page: String = "0",
    val searchKey: String = "",
    val size: Int = 1000
)
