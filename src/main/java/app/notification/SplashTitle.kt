/*
 * Draws a splash-screen title: a rounded, outlined card holding a drawable icon followed by one
 * line of title text, placed in the middle of the space the caller gives. The caller's modifier
 * sizes the outer area, not the card itself.
 */
package app.notification

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obvalia.theme.FontFamilies.interMedium as TitleFont
import androidx.compose.foundation.background as roundedBackground
import theme.CardBackground
import theme.Dimens
import theme.OutlineColor
import theme.TitleColor

@Composable
fun splashTitle(modifier: Modifier = Modifier, title: String, @DrawableRes iconRes: Int) {
    // The caller's modifier is extended with fillMaxSize, so this Box takes all the room it is
    // offered and the card is centered within it.
    Box(modifier = modifier.fillMaxSize()) {
        // Bordered, rounded card centered in the available space
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .border(1.dp, OutlineColor, RoundedCornerShape(8.dp))
                .roundedBackground(CardBackground, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .align(Alignment.Center)
        ) {
            // The icon is measured first in the Row, keeping its own size, with end padding that
            // separates it from the title.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = Dimens.iconPadding)
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
            )
            // Text is measured after the icon and fills whatever width the icon leaves. Vertical
            // centering lines it up with the icon when their heights differ.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                style = TextStyle(
                    color = TitleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(TitleFont)
                )
            )
        }
    }
}
