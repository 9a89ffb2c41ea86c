/*
 * Draws one label and value line in a shared text style. The label, in the secondary colour, is
 * pinned to the start edge, and the bold value, in the primary colour, is pinned to the end edge
 * of the available width.
 */
package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.ColorPalette

/**
 * The style defaults to h6 and the modifier to full width. Passing any modifier replaces that
 * default, so a caller who wants full width must include it.
 */
@Composable
fun ItemRow(
    item: String,
    itemValue: String,
    style: TextStyle = MaterialTheme.typography.h6,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    Box(modifier = modifier) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Each reference is tied to only one parent edge; the label and the value have no
            // constraint on each other.
            val (startRef, endRef) = createRefs()

            Text(
                text = item,
                modifier = Modifier.constrainAs(startRef) { start.linkTo(parent.start) },
                color = ColorPalette.textSecondary,
                style = style
            )

            // With a single child, the Row's vertical centring has no visible effect; it aligns
            // any further children placed next to the value.
            Row(
                modifier = Modifier.constrainAs(endRef) { end.linkTo(parent.end) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = itemValue,
                    color = ColorPalette.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = style
                )
            }
        }
    }
}
