/*
 * Renders a string resource as bold, centred text in a fixed palette colour and the theme's h6
 * style. The confirmation panel uses it for its heading.
 */
package app.category.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import app.theme2.ColorPalette
import app.obvalia.theme.TextStyles

object ResourceTextView {
    @Composable
    fun showResourceText(@StringRes resourceId: Int) {
        Text(
            text = stringResource(resourceId),
            color = ColorPalette.paletteColor17,
            fontWeight = FontWeight.Bold,
            style = TextStyles.textStyles.h6,
            textAlign = TextAlign.Center
        )
    }
}
