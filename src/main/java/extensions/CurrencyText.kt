package extensions

import app.util.formatCurrency
import util.toDoubleAmount

/** A typed amount with its currency, as the top-up dialogs show it: "1500" → "Rs. 1,500". */
fun String.toCurrency(): String = formatCurrency(toDoubleAmount())
