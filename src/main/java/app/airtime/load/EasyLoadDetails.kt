/*
 * Holds one load's number, amount, price and profit, plus an optional package name.
 */
package app.airtime.load

data class EasyLoadDetails (
    val phoneNumber: String,
    val loadAmount: Double,
    val price: Double,
    val profit: Double,
    val packageName: String? = null
)
