package device

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.text.NumberFormat
import java.util.Locale

/**
 * Always uses Locale.US grouping, e.g. 1234567 becomes "1,234,567". A null receiver gives an empty
 * string.
 */
fun Number?.formatNumber(): String {
    return NumberFormat.getInstance(Locale.US).let {
        this?.let(it::format) ?: ""
    }
}

/**
 * Uses the device locale, so separators vary by device. A formatting exception yields an empty
 * string.
 */
fun Number.formatNumberWithDefaultLocale(): String {
    return NumberFormat.getInstance().let {
        try {
            it.format(this)
        } catch (ex: Exception) {
            ""
        }
    }
}

fun Int.formatIntOrDash(): String {
    // Zero shows as a dash rather than "0".
    if(this == 0) return "-"
    return formatNumber()
}

fun String.toSpannedHtml(): Spanned {
    // API 24 and above go through HtmlCompat. Older versions fall back to the deprecated one-argument
    // Html.fromHtml.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/** The helpers above under the name their callers call them by (FormatUtils.formatNumber(n) and so on). */
object FormatUtils {
    fun formatNumber(number: Number?) = number.formatNumber()
    fun formatNumberWithDefaultLocale(number: Number) = number.formatNumberWithDefaultLocale()
    fun formatIntOrDash(number: Int) = number.formatIntOrDash()
    fun toSpannedHtml(text: String) = text.toSpannedHtml()
}
