package app.logging

import app.khata.error.KhataException

/** Reports a failed ledger data call under its error code (KhataException names each code). */
fun logError(code: Int, e: Exception) = KhataException(code, e).report()
