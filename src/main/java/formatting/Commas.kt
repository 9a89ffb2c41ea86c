package formatting

import java.text.NumberFormat
import java.util.Locale

/** Typed digits grouped in thousands as the amount fields show them ("12500" → "12,500"); other text stays as it is. */
fun String.formatWithCommas(): String = toLongOrNull()?.let { NumberFormat.getInstance(Locale.US).format(it) } ?: this
