package app.util

/** A quick-load price as its option chip shows it and the amount field reads it back: 100.0 → "100", 99.5 → "99.5". */
fun formatPrice(price: Double): String =
    if (price % 1.0 == 0.0) price.toLong().toString() else price.toString()
