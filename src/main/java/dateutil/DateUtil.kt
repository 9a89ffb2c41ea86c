package dateutil

import app.util3.AppUtils

/** A server date-time ("2024-03-05T10:20:30") in the given pattern, such as "MMMM" → "March"; text that is no such date stays as it is. */
fun String.formatDate(pattern: String): String =
    AppUtils.parseIsoDateTime(this)?.let { AppUtils.formatDate(pattern, it) } ?: this
