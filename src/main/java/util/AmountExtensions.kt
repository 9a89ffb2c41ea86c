package util

/** An amount as typed (thousands may be separated by commas); text that is no number counts as 0. */
fun String.toDoubleAmount(): Double = replace(",", "").trim().toDoubleOrNull() ?: 0.0
