package app.topup

/** The top-up screens' name for the way coins are bought. */
typealias TopUpOption = payment.PaymentMethod
