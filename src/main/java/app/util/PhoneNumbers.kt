package app.util

import util.toLocalNumber

/**
 * A phone number as the receipt's number field keeps it: digits only, with a "+92"/"92" country
 * code turned back to the local "0", so "0300-1234567" and "+923001234567" are both stored as the
 * 11 digits the share button waits for.
 */
object PhoneNumbers {
    fun format(number: String): String = number.toLocalNumber()
}
