package com.tech.bazaar.topup.ui.topupoptions.enums

import payment.PaymentMethod

/** The top-up methods built from the wallet config; kept in the preferences as JSON (Gson). */
data class TopUpOptions(val details: ArrayList<TopUpOptionsDetail>)

/** One method of the option sheet with its coin limits; an option the config lacks shows as coming soon. */
data class TopUpOptionsDetail(
    val paymentMethod: PaymentMethod,
    val isEnabled: Boolean,
    val isAvailable: Boolean,
    val isShow: Boolean,
    val isDefault: Boolean = false,
    val minTopUp: Double,
    val maxTopUp: Double,
) {
    val isFree: Boolean
        get() = isDefault
    val isComingSoon: Boolean
        get() = !isAvailable
    val hasTimeLimit: Boolean
        get() = isShow
}
