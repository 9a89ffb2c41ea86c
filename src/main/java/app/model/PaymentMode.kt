/*
 * Enumerates payment modes; CASH is the only one declared.
 */
package app.model

enum class PaymentMode {
    CASH
}
