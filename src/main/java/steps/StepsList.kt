/*
 * Draws each string resource id in a row after its number, both texts in the primary text colour
 * and body1 style.
 */
package steps

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

/** The numbered steps of an intro screen, one row each ("1.", "2.", ...). */
@Composable
fun StepsList(modifier: Modifier, @StringRes steps: List<Int>) {
    Column(modifier) {
        steps.forEachIndexed { index, step ->
            Row(Modifier.padding(vertical = 4.dp)) {
                // forEachIndexed gives a 0-based index, so the first entry reads "1. " and the
                // third "3. "; an empty list draws an empty column.
                Text("${index + 1}. ", color = ColorPalette.textPrimary, style = MaterialTheme.typography.body1)
                Text(stringResource(step), color = ColorPalette.textPrimary, style = MaterialTheme.typography.body1)
            }
        }
    }
}
