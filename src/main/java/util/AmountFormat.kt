package util

import app.util.formatCurrency

/** A balance with its currency, as the top-up success dialog shows the new balance: 1700.0 → "Rs. 1,700". */
fun Double.toCurrencyFormat(): String = formatCurrency(this)

/** Typed text with everything but its digits dropped, as the top-up fields keep it: "0300-12" → "030012". */
fun String.filterDigits(): String = filter { it.isDigit() }
