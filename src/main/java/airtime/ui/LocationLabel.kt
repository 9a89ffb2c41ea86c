/*
 * Renders a location name as a small uppercase white caption on a colored strip whose start-side
 * corners are rounded and whose end-side corners stay square.
 */
package airtime.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme

@Composable
fun showLocation(
    location: String,
    modifier: Modifier
) {
    // The caller's modifier comes first, so any size or placement it sets applies outside the
    // clip. The background is drawn before the padding, so the colored strip also fills the padded
    // area. Letter spacing is widened over the theme's label style.
    Text(
        text = location.uppercase(),
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = AppDimens.mediumSpacing,
                    bottomStart = AppDimens.mediumSpacing
                )
            )
            .background(ColorPalette.locationBackground)
            .padding(horizontal = AppDimens.defaultSpacing, vertical = AppDimens.smallSpacing),
        color = Color.White,
        fontSize = 10.sp,
        style = appTheme().typography.label.copy(letterSpacing = 2.14.sp)
    )
}
