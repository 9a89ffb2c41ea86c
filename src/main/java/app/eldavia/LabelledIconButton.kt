/*
 * Renders a rounded, bordered Surface in the given color that acts as one tap target. It holds a
 * centred row with a fixed add icon followed by the caller's label.
 */
package app.eldavia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.talnevik.R
import app.theme2.AppTheme
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun LabelledIconButton(
    modifier: Modifier,
    color: Color,
    text: String,
    onClick: () -> Unit
) {

    // The clickable is applied to the Surface modifier, so the whole rounded area takes taps.
    // indication = null removes the ripple, and the remembered interaction source is reused across
    // recompositions.
    Surface(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() },
        color = color,
        shape = RoundedCornerShape(AppDimens.radius),
        border = BorderStroke(1.dp, ColorPalette.borderColor),
        elevation = 0.dp
    ) {
        // fillMaxWidth with Arrangement.Center centres the icon and label as a group across
        // whatever width the caller's modifier gives the surface.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = "coin add"
            )
            // The explicit color, fontSize and letterSpacing override those fields of
            // AppTheme.typography.body, which supplies the rest of the style. The start padding
            // keeps the label smallPadding away from the icon.
            Text(
                text = text,
                color = ColorPalette.paletteColor11,
                fontSize = 12.sp,
                letterSpacing = 0.16.sp,
                style = AppTheme.typography.body,
                modifier = Modifier.padding(start = AppDimens.smallPadding)
            )
        }
    }

}
