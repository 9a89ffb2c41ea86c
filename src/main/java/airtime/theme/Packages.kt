/*
 * Holds the single text style used for commission text in packages.
 */
package airtime.theme

import androidx.compose.ui.text.TextStyle

data class Packages(
    val commissionTextStyle: TextStyle,
)
