package app.billpayment.theme2

import app.platform.s0_2
import h2.e_2

/**
 * In the defaults, elevation is the same zero value cards use.
 */
data class ButtonStyle(
    val elevation: e_2,
    val color: s0_2
)
