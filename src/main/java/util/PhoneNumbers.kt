package util

/** A local mobile number ("03001234567") in international form without '+' ("923001234567"); other forms unchanged. */
fun String.toInternationalNumber(): String =
    if (startsWith("0")) "92" + substring(1) else removePrefix("+")

/** A phone number as the ledger stores it: digits only, "+92"/"92" country code back to the local "0". */
fun String.toLocalNumber(): String {
    val digits = filter { it.isDigit() }
    return if (digits.startsWith("92") && digits.length == 12) "0" + digits.substring(2) else digits
}
