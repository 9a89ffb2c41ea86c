package payment

import en.o_2

@o_2(generateAdapter = false)
enum class PaymentMode {
    CASH,
    DIGITAL,
    TEZ_CASH;

    companion object {
        /**
         * Case-insensitive match; null or unknown names fall back to CASH.
         */
        fun fromName(name: String?): PaymentMode =
            PaymentMode.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: CASH
    }
}
