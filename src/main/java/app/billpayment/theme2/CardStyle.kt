package app.billpayment.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.BorderStroke

/**
 * Unless set, the selected icon stays hidden and titleStyle is a fresh TextStyle().
 */
data class CardStyle(
    val backgroundColor: Color,
    val elevation: Dp,
    val borderStroke: BorderStroke,
    val selectedBorderStroke: BorderStroke,
    val isSelectedIconShown: Boolean = false,
    val titleStyle: TextStyle = TextStyle()
)
