package format

/**
 * The number as the package screen stores it: the dashes and spaces that the phone field only
 * shows are dropped, so a complete number counts its 11 digits.
 */
fun String.add_dashes(): String = filter { it != '-' && it != ' ' }

/** The amount as the load details show it (app.util.formatAmount). */
fun Double.formatAmount(): String = app.util.formatAmount(this)

/** The price as the load details show it (app.util.formatPrice). */
fun Double.formatPrice(): String = app.util.formatPrice(this)
