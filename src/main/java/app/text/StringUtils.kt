package app.text

object StringUtils {
    /** A number as the calculator shows it ("1,234.5") in the form toDouble reads ("1234.5"). */
    @JvmStatic
    fun normalizeNumber(text: String): String = text.replace(",", "")
}

/** The profit view's name for AmountText.format: a coin count grouped in thousands. */
fun formatCount(count: Int, text: String): String = formatting.AmountText.format(count, text)
