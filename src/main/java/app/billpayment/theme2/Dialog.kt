package app.billpayment.theme2

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * negativeActionModifier falls back to Modifier when omitted.
 */
data class Dialog(
    val titleStyle: TextStyle,
    val negativeActionTextStyle: TextStyle,
    val negativeActionModifier: Modifier = Modifier
)
