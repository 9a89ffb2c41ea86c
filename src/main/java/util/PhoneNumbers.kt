package util

/** A local mobile number ("03001234567") in international form without '+' ("923001234567"); other forms unchanged. */
fun String.toInternationalNumber(): String =
    if (startsWith("0")) "92" + substring(1) else removePrefix("+")
