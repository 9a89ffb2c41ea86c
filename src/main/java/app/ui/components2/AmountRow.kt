/*
 * Lays out one full-width row of text: an optional small, medium-weight title followed by a larger
 * bold amount. Both use the palette's amount color, and the theme's typography styles serve as
 * their base.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.appTheme
import app.theme2.ColorPalette

@Composable
internal fun AmountRowContent(
     title: String = "",
     amount: String,
     modifier: Modifier = Modifier.padding(0.dp)
) {
    Row(modifier.fillMaxWidth()) {
        // A blank or whitespace-only title, including the empty default, drops the title entirely,
        // so the amount starts at the row's left edge.
        if (title.isNotBlank()) {
            // Bottom alignment plus 2dp of bottom padding sets the 12sp title near the lower edge
            // of the 18sp amount instead of at the row's top.
            Text(
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .align(Alignment.Bottom),
                text = title,
                color = ColorPalette.amountText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                style = appTheme().typography.titleStyle
            )
        }
        // The explicit size and weight passed here take precedence over whatever amountStyle sets
        // for them.
        Text(
            text = amount,
            color = ColorPalette.amountText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            style = appTheme().typography.amountStyle
        )
    }
}
