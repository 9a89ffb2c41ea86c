/*
 * Results of checking a load amount: valid, below minimum, above maximum, or invalid coins.
 */
package app.airtime.load

enum class LoadAmountValidity {
    VALID,
    MIN_AMOUNT,
    MAX_AMOUNT,
    INVALID_COINS
}
