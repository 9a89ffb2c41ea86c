/*
 * Payment modes are read from names case-insensitively, falling back to CASH.
 */
package payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentMode {
    CASH,
    DIGITAL,
    TEZ_CASH;

    companion object {
        /**
         * fromName("digital") gives DIGITAL, while null or "card" gives CASH.
         */
        fun fromName(name: String?): PaymentMode =
            PaymentMode.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: CASH
    }
}
