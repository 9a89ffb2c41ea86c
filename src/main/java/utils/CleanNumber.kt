package utils

/**
 * The phone number as the backend takes it: digits only, with a leading country code 92 given
 * back as the local 0 (e.g. "+92 300-1234567" -> "03001234567").
 */
fun String.cleanNumber(): String {
    val digits = filter { it.isDigit() }
    return if (digits.startsWith("92")) "0" + digits.removePrefix("92") else digits
}
