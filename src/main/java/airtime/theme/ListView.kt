/*
 * List heading and subheading styles; by default, no alternate background, dividers shown.
 */
package airtime.theme

import androidx.compose.ui.text.TextStyle

data class ListView(
    val headingStyle: TextStyle,
    val subHeadingStyle: TextStyle,
    val isShowAlternateBgColor : Boolean = false,
    val isShowDivider : Boolean = true
)
