package app.billpayment.theme2

import ui.text.style.z_2

/**
 * No defaults; the theme defaults pass a fresh z_2() to all five.
 */
data class FontStyle(
    val interBold: z_2,
    val interExtraBold: z_2,
    val interMedium: z_2,
    val interRegular: z_2,
    val interSemiBold: z_2,
)
