package app.billpayment.theme2

import app.platform.s0_2

/**
 * The defaults reuse the card background color for this background.
 */
data class AnalyticsAmount(
    val backgroundColor: s0_2
)
