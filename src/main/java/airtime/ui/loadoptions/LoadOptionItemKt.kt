/*
 * Draws one tappable card for a load option: a rounded, elevated Surface holds a row with an icon
 * and a text label. The caller passes the click action, the icon painter and the label, so the
 * card holds no data of its own. Only a remembered interaction source persists across
 * recompositions. Surface colors come from appTheme, while the label uses a fixed palette color.
 */
package airtime.ui.loadoptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import app.theme2.appTheme
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every card gets the same test tag, "load_option", so a test that looks up that tag matches each
 * card on the screen.
 */
@Composable
fun LoadOptionItem(onClick: () -> Unit, loadOptionIcon: Painter, label: String) {
    // The clickable modifier sits on the Surface, so taps anywhere on the card, padding included,
    // run onClick. The interaction source is remembered so that recomposition keeps the same
    // instance.
    Surface(
        modifier = Modifier
            // No ripple: the click uses its own interaction source without indication
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
            .testTag("load_option"),
        shape = RoundedCornerShape(AppDimens.cornerRadius),
        color = appTheme().colors.surface,
        contentColor = appTheme().colors.onSurface,
        elevation = AppDimens.cardElevation,
    ) {
        // The row fills the card's width and reuses the corner radius as its vertical padding, so
        // changing that radius also changes the card's height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppDimens.contentPadding,
                    vertical = AppDimens.cornerRadius,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No size modifier is set, so the icon keeps the painter's intrinsic size. Every
            // option shares the same fixed content description.
            Image(
                painter = loadOptionIcon,
                contentDescription = "load option",
            )
            // Letter spacing is 0.16 sp. The label style keeps its size but takes its weight from
            // FontWeight.Normal and its font family from body typography.
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = AppDimens.textStartPadding),
                color = ColorPalette.paletteColor17,
                letterSpacing = 0.16.sp,
                style = appTheme().typography.label.copy(
                    fontWeight = FontWeight.Normal,
                    fontFamily = appTheme().typography.body.fontFamily
                )
            )
        }
    }
}
