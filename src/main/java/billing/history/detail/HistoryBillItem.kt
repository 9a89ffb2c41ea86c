/*
 * Lays out a label and its value on one line: the label sits on the left at its natural width, and
 * the value sits in a nested row that takes the leftover width and pushes its text to the end.
 * RenderBillRow uses this layout for each bill line.
 */
package billing.history.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette

@Composable
internal fun RenderItem(
    item: String,
    itemValue: String,
    modifier: Modifier = Modifier,
) {
    // With Alignment.Top, the label stays at the top of the line when the value wraps onto several
    // lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The explicit color paletteColor11 takes precedence over paletteColor6 from the copied
        // style, so the label is drawn in paletteColor11.
        Text(
            text = item,
            color = ColorPalette.paletteColor11,
            style = MaterialTheme.typography.body1.copy(
                color = ColorPalette.paletteColor6,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )

        // The value takes the remaining width and is aligned to the end
        Row(
            modifier = Modifier.weight(1f, true),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here too the explicit paletteColor17 takes precedence over the style's
            // paletteColor6.
            Text(
                text = itemValue,
                color = ColorPalette.paletteColor17,
                style = MaterialTheme.typography.body2.copy(
                    color = ColorPalette.paletteColor6,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
