/*
 * Draws a tappable promotional card that pairs a two-part styled message with an illustration. A
 * Card gives the rounded, bordered frame, and inside it a ConstraintLayout fills the width and
 * passes taps to the caller's onBannerClick. The text's end is linked to the image's start, and
 * ImageConstraints pins the image to the bottom-end corner. So the image's fixed size decides how
 * much width remains for the text.
 */
package banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.tech.bazaar.talnevik.R
import theme.AppColors
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun Banner(onBannerClick: () -> Unit) {

    // With zero elevation the card casts no shadow, so this border alone outlines it.
    val borderStroke = BorderStroke(2.dp, ColorPalette.paletteColor3)

    val backgroundColor = AppColors.cardBackground

    Card(
        shape = RoundedCornerShape(AppDimens.cornerRadius),
        backgroundColor = backgroundColor,
        border = borderStroke,
        elevation = 0.dp
    ) {

        // Because clickable sits on the layout that holds both children, a tap anywhere on the
        // card, including the image, calls onBannerClick.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onBannerClick() }
        ) {

            // Both references exist before either child is laid out, so the text can link to
            // imageP even though the image is constrained later.
            val (textP, imageP) = createRefs()

            Text(
                buildAnnotatedString {
                    // The highlight colour and medium weight apply only inside this block, so the
                    // message appended next does not inherit them.
                    withStyle(SpanStyle(color = ColorPalette.highlightColor, fontWeight = FontWeight.Medium)) {
                        // The trailing space separates the styled rate from the localized text.
                        // The rate itself is not localized.
                        append("2.5% ")
                    }
                    withStyle(SpanStyle(color = ColorPalette.textColor)) {
                        // This string is read during composition, so it follows the current
                        // configuration while the rate before it stays fixed.
                        append(stringResource(R.string.profit_on_load))
                    }
                },
                modifier = Modifier
                    .constrainAs(textP) {
                        // The text may only use the space between the parent start and the image
                        // start. Long text wraps to two lines and then ellipsizes instead of
                        // running under the image.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                        end.linkTo(imageP.start)
                        centerVerticallyTo(parent)
                    }
                    .padding(AppDimens.textPadding),

                fontSize = 12.sp,

                letterSpacing = 0.16.sp,

                overflow = TextOverflow.Ellipsis,

                maxLines = 2

            )

            // Size comes before padding in the chain, so the padding shrinks the drawing inside a
            // fixed box rather than growing it. With no bottom padding, the art sits on the card's
            // bottom edge.
            Image(
                painter = painterResource(R.drawable.profit_on_load),
                contentDescription = "image",
                modifier = Modifier
                    .constrainAs(imageP, ImageConstraints)
                    .size(AppDimens.imageWidth, AppDimens.imageHeight)
                    .padding(
                        start = AppDimens.imageStartPadding,
                        top = AppDimens.imagePadding,
                        end = AppDimens.imagePadding
                    )
            )

        }
    }
}
