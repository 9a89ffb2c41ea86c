/*
 * Shows a label string centred across the full width, in the shared label text style with its font
 * size forced to 14 sp.
 */
package app.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.obvalia.theme.TextStyles
import app.theme2.AppDimens

@Composable
fun LabelText(text: String) {
    // Padding goes only on the start, top and end, so the bottom stays at zero and the next
    // content sits directly under the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppDimens.paletteDimen,
                top = AppDimens.paletteDimen,
                end = AppDimens.paletteDimen
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        // wrapContentSize keeps the text at its natural width, so the row's Center arrangement
        // centres it; textAlign also centres each line if the text wraps.
        Text(
            text = text,
            modifier = Modifier.wrapContentSize(),
            textAlign = TextAlign.Center,
            style = TextStyles.labelTextStyle.copy(fontSize = 14.sp)
        )
    }
}
