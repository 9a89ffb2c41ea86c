package app.billpayment.theme2

import ui.text.style.z_2

/**
 * Unless overridden, dividers show and the alternate background stays off.
 */
data class ListView(
    val headingStyle: z_2,
    val subHeadingStyle: z_2,
    val isShowAlternateBgColor: Boolean = false,
    val isShowDivider: Boolean = true,
)
