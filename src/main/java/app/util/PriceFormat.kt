package app.util

import device.formatNumber

/** A quick-load price as its option chip shows it and the amount field reads it back: 100.0 → "100", 99.5 → "99.5". */
fun formatPrice(price: Double): String =
    if (price % 1.0 == 0.0) price.toLong().toString() else price.toString()

/** An amount as the airtime screens and their events show it, grouped in thousands: 1234.5 → "1,234.5". */
fun formatAmount(amount: Double): String = amount.formatNumber()

/** An amount with its currency, as the history sheet shows a price: 97.0 → "Rs. 97". */
fun formatCurrency(amount: Double): String = "Rs. " + formatAmount(amount)

/** A mobile number with its four-digit prefix set apart: "03001234567" → "0300 1234567"; a shorter text stays as it is. */
fun formatPhoneNumber(number: String): String = if (number.length > 4) number.substring(0, 4) + " " + number.substring(4) else number
