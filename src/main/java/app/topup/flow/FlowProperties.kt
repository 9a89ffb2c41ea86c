package app.topup.flow

import payment.PaymentMethod

/**
 * Default values used without a provider live in FlowPropertiesHolder.
 */
data class FlowProperties(
    val isStoreCreationFlow: Boolean,
    val topUpOption: PaymentMethod?,
    val isTezCash: Boolean
) {
    /** The chosen top-up method, as the payment screens read it. */
    val paymentMethod: PaymentMethod? get() = topUpOption

    /** The cash method's intro registers the shop first (store creation); otherwise the plain top-up intro is shown. */
    val cashIntroductionEnabled: Boolean get() = isStoreCreationFlow
}
