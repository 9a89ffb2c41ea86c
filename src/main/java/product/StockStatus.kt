package product

import en.o_2

/**
 * Three stock states; their declaration order fixes each constant's ordinal.
 */
@o_2(generateAdapter = false)
enum class StockStatus {
    UNAVAILABLE,
    IN_STOCK,
    OUT_OF_STOCK
}
