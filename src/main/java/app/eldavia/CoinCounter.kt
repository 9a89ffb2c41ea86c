/*
 * Draws a tappable 52dp icon with a round badge showing count over its top end corner.
 */
package app.eldavia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.talnevik.R
import app.theme2.ColorPalette

@Composable
fun CoinCounter(
    count: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Box stacks its children in order, so the badge declared second draws over the icon. The
    // badge's offset of 5dp right and 4dp up pushes it past the icon's top end corner.
    Box(modifier = modifier) {
        // Only the icon carries the click handler. indication = null gives no ripple, and the
        // interaction source is remembered so it is not recreated on each recomposition.
        Image(
            modifier = Modifier
                .size(52.dp, 52.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() },
            painter = painterResource(id = R.drawable.ic_topup_history),
            contentDescription = "coin add"
        )

        // Count badge in the top end corner of the icon
        Box(
            modifier = Modifier
                .offset(x = 5.dp, y = (-4).dp)
                .align(Alignment.TopEnd)
                .size(17.dp)
                .background(ColorPalette.badgeBackground, RoundedCornerShape(20.dp))
        ) {
            // The badge stays 17dp square however many digits count has. Its 20dp corner radius is
            // more than half of 17, so it rounds the badge into a circle. The text fills the badge
            // and is centred horizontally.
            Text(
                text = count.toString(),
                modifier = Modifier.fillMaxSize(),
                color = ColorPalette.paletteColor20,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

        }
    }
}
