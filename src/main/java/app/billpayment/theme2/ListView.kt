/*
 * Styles list headings; dividers are shown and alternate backgrounds hidden unless set otherwise.
 */
package app.billpayment.theme2

import androidx.compose.ui.text.TextStyle

data class ListView(
    val headingStyle: TextStyle,
    val subHeadingStyle: TextStyle,
    val isShowAlternateBgColor: Boolean = false,
    val isShowDivider: Boolean = true,
)
