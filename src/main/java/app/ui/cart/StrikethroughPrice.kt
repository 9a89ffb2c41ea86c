/*
 * Shows a price as "Rs." followed by the formatted number, with a strike-line drawable stretched
 * over the text so it reads as crossed out. The ConstraintLayout pins the text to the parent's
 * end, top and bottom. It then constrains the line image to all four edges of the text, so the
 * line always matches the text's measured size.
 */
package app.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.obvalia.theme.TextStyles
import app.theme2.ColorPalette
import device.formatNumber
import com.tech.bazaar.talnevik.R

@Composable
fun StrikethroughPrice(price: Long) {
    val textStyle = TextStyles.priceTextStyle
    ConstraintLayout(modifier = Modifier) {
        // The line image is positioned by the text reference, so the text has to be laid out
        // before the line can be sized.
        val (text, line) = createRefs()

        // The explicit color and the 12 sp size take precedence over the values in priceTextStyle.
        Text(
            text = "Rs. ${price.formatNumber()}",
            color = ColorPalette.paletteColor1,
            fontSize = 12.sp,
            textAlign = TextAlign.End,
            style = textStyle,
            modifier = Modifier.constrainAs(text) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
        )

        // fillToConstraints and FillBounds stretch the drawable to the text's exact bounds, so a
        // 60 dp wide text gets a 60 dp line.
        Image(
            modifier = Modifier.constrainAs(line) {
                start.linkTo(text.start)
                end.linkTo(text.end)
                top.linkTo(text.top)
                bottom.linkTo(text.bottom)
                width = Dimension.fillToConstraints
            },
            painter = painterResource(
                id = R.drawable.ic_text_strike
            ),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
