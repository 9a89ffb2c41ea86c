/*
 * Draws the inner content of the top-up button as a row with two stacked text lines on the left
 * and an icon on the right. Both columns use weights, 3 and 2, so the text column gets three
 * fifths of the row width after the start padding and the image column gets two fifths. The lambda
 * property wraps the same composable so it can be handed to a content slot.
 */
package app.eldavia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.tech.bazaar.talnevik.R
import app.feedback.LabelText as ShowHeading
import app.theme2.AppDimens
import app.theme2.ColorPalette

internal object TopUpComposables {

    @Composable
    internal fun EldaViaButtonContent() {
        Row(
            modifier = Modifier.padding(start = AppDimens.defaultPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // wrapContentSize after weight lets the text column measure smaller than its weighted
            // share and centers it within that share.
            Column(modifier = Modifier.weight(3f).wrapContentSize()) {
                ShowHeading(
                    ColorPalette.headingTextColor,
                    stringResource(id = R.string.mobile_load_button_heading),
                    TextAlign.Start,
                    Modifier.padding(top = AppDimens.textTopPadding),
                    MaterialTheme.typography.h6
                )
                // Uses the same alignment, padding and h6 style as the line above; only the colour
                // and string differ, so the two lines read as a heading and its body.
                ShowHeading(
                    ColorPalette.bodyTextColor,
                    stringResource(id = R.string.mobile_load_button_text),
                    TextAlign.Start,
                    Modifier.padding(top = AppDimens.textTopPadding),
                    MaterialTheme.typography.h6
                )
            }
            Column(modifier = Modifier.weight(2f)) {
                // Modifier.align here is the ColumnScope version, so Alignment.End pushes the icon
                // to the right edge of its two-fifths column.
                Image(
                    painter = painterResource(R.drawable.ic_mobile_load),
                    contentDescription = "mobile load",
                    modifier = Modifier.align(Alignment.End)
                )
            }
        }
    }

    /**
     * Held as a value so callers can pass the button content as a slot lambda without calling
     * EldaViaButtonContent themselves.
     */
    val lambdaContent: @Composable () -> Unit = { EldaViaButtonContent() }
}
