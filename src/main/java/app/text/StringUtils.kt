package app.text

object StringUtils {
    /** A number as the calculator shows it ("1,234.5") in the form toDouble reads ("1234.5"). */
    @JvmStatic
    fun normalizeNumber(text: String): String = text.replace(",", "")

    /** A phone number as the profile shows it: 11 digits as "0300-1234567", any other form as it is. */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        val number = phone.orEmpty()
        return if (number.length == 11 && number.all(Char::isDigit)) number.take(4) + "-" + number.drop(4) else number
    }
}

/** The profit view's name for AmountText.format: a coin count grouped in thousands. */
fun formatCount(count: Int, text: String): String = formatting.AmountText.format(count, text)
