package app.topup.flow

import payment.PaymentMethod

/**
 * Default values used without a provider live in FlowPropertiesHolder.
 */
data class FlowProperties(
    val isStoreCreationFlow: Boolean,
    val topUpOption: PaymentMethod?,
    val isTezCash: Boolean
)
