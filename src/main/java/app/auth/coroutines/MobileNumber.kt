package app.auth.coroutines

/**
 * A Pakistani mobile number in the 10-digit form the backend keys accounts by: the digits alone,
 * without the leading 0 or the 92 country code ("0300-1234567" and "+92 300 1234567" give
 * "3001234567").
 */
fun String.convert10DigitMobile(): String = filter(Char::isDigit).takeLast(10)
