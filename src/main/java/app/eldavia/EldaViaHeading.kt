/*
 * Draws the screen heading text in a fixed palette color with wide letter spacing; the caller
 * supplies the text style and any extra modifier.
 */
package app.eldavia

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

object EldaViaHeading {

    /**
     * The padding is chained after the caller's modifier, so anything the caller sets applies
     * outside this padding. The function returns whatever Text returns.
     */
    @Composable
    fun showHeading(
        style: TextStyle,
        modifier: Modifier
    ) = Text(
        text = stringResource(id = R.string.mobile_load_heading_text),
        modifier = modifier.padding(start = AppDimens.padding, top = AppDimens.headingTopPadding),
        color = ColorPalette.paletteColor6,
        letterSpacing = 2.1.sp,
        textAlign = TextAlign.Start,
        style = style
    )
}
