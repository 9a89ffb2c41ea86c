/*
 * Draws a rounded, tinted chip holding an icon next to a text label, and draws nothing at all when
 * the text is null or exactly "0". The outer Box supplies the trailing gap and the background
 * shape, and the inner Row pads the content and vertically centres the icon against the text.
 */
package airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * Row showing icon + text label. Visible only if text is non-null and != "0".
 */
@Composable
fun showIconLabel(
    icon: Int,
    text: String?
) {

    // Only the exact string "0" is hidden, so "0.0" or " 0" still show; this check also
    // smart-casts text to a non-null String for the Text below.
    if (text != null && text != "0") {

        // Padding comes before background, so the end gap stays outside the coloured shape.
        Box(
            modifier = Modifier
                .padding(end = AppDimens.itemSpacing)
                .background(ColorPalette.labelBackground, RoundedCornerShape(AppDimens.smallSpacing))
        ) {

            Row(
                modifier = Modifier.padding(horizontal = AppDimens.smallSpacing, vertical = AppDimens.smallSpacing),
                verticalAlignment = Alignment.CenterVertically

            ) {

                // The icon is a drawable resource id, and its content description is fixed.
                Image(
                    painterResource(icon),
                    "data icon",
                )

                Text(
                    text = text,
                    color = ColorPalette.labelText,
                    modifier = Modifier.padding(end = AppDimens.smallSpacing),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }

    }
}
