package util

/** A local number ("03...") in the international form WhatsApp addresses ("923..."); others as they are. */
fun String.formatForShare(): String = if (startsWith("03")) "92" + substring(1) else this
