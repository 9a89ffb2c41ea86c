package app.billpayment.theme2

import ui.text.style.z_2

/**
 * negativeActionModifier falls back to v0.f_2.a_2 when omitted.
 */
data class Dialog(
    val titleStyle: z_2,
    val negativeActionTextStyle: z_2,
    val negativeActionModifier: v0.f_2 = v0.f_2.a_2
)
