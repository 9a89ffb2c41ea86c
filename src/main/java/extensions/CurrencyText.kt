package extensions

import app.util.formatAmount
import util.toDoubleAmount

/** A typed amount grouped in thousands, as the top-up screens show it beside their "Rs." label: "1500" → "1,500". */
fun String.toCurrency(): String = formatAmount(toDoubleAmount())
