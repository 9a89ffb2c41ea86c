/*
 * Draws a tappable 88dp-tall promotional banner: a title and subtitle stacked on the left, a small
 * arrow after the subtitle, and a 75dp image on the right. A ConstraintLayout positions all four
 * children against each other and the parent. The caller's onClick runs when any part of the
 * banner is tapped. The banner keeps no state of its own; strings, fonts and drawables come from
 * resources, and the outer modifier comes from the current theme.
 */
package app.paylater

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import app.theme2.ColorPalette
import airtime.theme.AirtimeThemeHolder.LocalAirtimeTheme

@Composable
fun PayLaterBanner(
    onClick: () -> Unit
) {
    // The theme's banner modifier is the start of the chain, so whatever it applies wraps the full
    // width, fixed height and click handling added after it.
    ConstraintLayout(
        modifier = LocalAirtimeTheme.current.bannerStyle.bannerModifier
            .fillMaxWidth()
            .height(88.dp)
            .clickable(
                onClick = {
                    onClick.invoke()
                }
            )
    ) {
        // Only four references exist, so every child must use one of these in constrainAs or it is
        // laid out unconstrained.
        val (logo, title, subtitle, arrowImage) = createRefs()
        // Built on every recomposition; the subtitle repeats the same size, line height, font and
        // spacing and differs only in colour.
        val titleTextStyle = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            lineHeight = 16.94.sp,
            fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
            letterSpacing = 0.16.sp
        )
        Text(
            text = stringResource(id = R.string.paylater_banner_title),
            modifier = Modifier.constrainAs(title) {
                // Wrap-content width lets the title keep its natural width instead of stretching
                // to fill the space up to the logo.
                width = Dimension.wrapContent
                top.linkTo(parent.top, margin = AppDimens.bannerContentMargin)
                bottom.linkTo(subtitle.top)
                start.linkTo(parent.start, margin = AppDimens.bannerContentMargin)
                // Title and logo are linked to each other in both directions, which forms a
                // horizontal chain between the parent's start and end.
                end.linkTo(logo.start, margin = AppDimens.bannerLogoMargin)
            },
            style = titleTextStyle
        )

        Text(
            text = stringResource(id = R.string.paylater_banner_desc),
            modifier = Modifier.constrainAs(subtitle) {
                // Title bottom to subtitle top and subtitle top to title bottom form a vertical
                // chain, so the two lines are placed together as a block between the parent's
                // edges.
                top.linkTo(title.bottom, margin = AppDimens.bannerTextGap)
                bottom.linkTo(parent.bottom, margin = AppDimens.bannerBottomMargin)
                start.linkTo(parent.start, margin = AppDimens.bannerContentMargin)
            },
            style = TextStyle(
                color = ColorPalette.subtitleText,
                fontSize = 14.sp,
                lineHeight = 16.94.sp,
                fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                letterSpacing = 0.16.sp
            )
        )
        Image(
            painter = painterResource(id = R.drawable.ic_paylater_right_arrow),
            contentDescription = "",
            modifier = Modifier
                .size(12.dp)
                .constrainAs(arrowImage) {
                    // Linking top and bottom to the subtitle's edges centres the 12dp arrow on the
                    // subtitle line, 10dp after its last character.
                    top.linkTo(subtitle.top)
                    bottom.linkTo(subtitle.bottom)
                    start.linkTo(subtitle.end, margin = 10.dp)
                },
        )

        Image(
            painter = painterResource(id = R.drawable.ic_paylater),
            contentDescription = "",
            modifier = Modifier
                .size(75.dp)
                .constrainAs(logo) {
                    // With 88dp of height and margins of 5dp and 6dp, 77dp remains, so the 75dp
                    // image sits centred in that space with 1dp above and below.
                    top.linkTo(parent.top, margin = 5.dp)
                    bottom.linkTo(parent.bottom, margin = 6.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                    // This is the other half of the title–logo chain; the logo's end stays pinned
                    // 8dp from the parent's edge.
                    start.linkTo(title.end, margin = 4.dp)
                }
        )

    }
}
