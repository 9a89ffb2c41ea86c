/*
 * Draws a full-width, fixed-height banner on the banner background, with an image at the top and a
 * title and description in one row beneath it. ConstraintLayout places the three children through
 * references created together. A packed horizontal chain keeps the title and description grouped
 * as a pair. Both texts share font size and letter spacing but differ in weight, color and line
 * height.
 */
package app.category.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme2.AppDimens
import app.theme2.BannerBackground
import app.theme2.BannerDescriptionColor
import com.tech.bazaar.talnevik.R

@Composable
fun CategoryBanner() {
    val modifier = Modifier
        .fillMaxWidth()
        .height(AppDimens.bannerHeight)
        .background(BannerBackground)
    ConstraintLayout(modifier = modifier) {
        // All three references must exist before any child calls constrainAs, because the texts
        // link to the image and to each other.
        val (imageRef, titleRef, descRef) = createRefs()

        Image(
            painter = painterResource(R.drawable.ic_category_banner),
            contentDescription = "Category Banner Image",
            modifier = Modifier
                .size(91.dp, 68.dp)
                .constrainAs(imageRef) {
                    // Linking start and end to both parent edges with equal 10dp margins centers
                    // the fixed 91dp-wide image horizontally.
                    start.linkTo(parent.start, 10.dp)
                    end.linkTo(parent.end, 10.dp)
                    top.linkTo(parent.top, 14.dp)
                },
        )

        // Title and description sit side by side below the image
        createHorizontalChain(titleRef, descRef, chainStyle = ChainStyle.Packed)

        // Title on the left of the row, using the semibold font.
        Text(
            modifier = Modifier
                .constrainAs(titleRef) {
                    // With fillToConstraints the width is set by the start and end links, so a
                    // long title wraps inside its share of the row instead of pushing the
                    // description off screen.
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, 16.dp)
                    // Linking to the description's start, which in turn links back to this title's
                    // end, forms the two-way connection the chain needs.
                    end.linkTo(descRef.start, 10.dp)
                    // Both texts start 11dp below the image and keep 16dp above the banner's
                    // bottom, so their height is what the fixed banner height leaves after the
                    // image.
                    top.linkTo(imageRef.bottom, 11.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                },
            text = stringResource(R.string.category_banner_title),
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.intersemibold, FontWeight.SemiBold)),
                letterSpacing = 0.16.sp,
                lineHeight = 20.sp,
            ),
        )

        // Description on the right of the row, using the regular font and the banner description
        // color.
        Text(
            modifier = Modifier
                .constrainAs(descRef) {
                    width = Dimension.fillToConstraints
                    // The 4dp margin here and the title's 10dp end margin both apply to the gap
                    // between the two texts.
                    start.linkTo(titleRef.end, 4.dp)
                    end.linkTo(parent.end, 16.dp)
                    top.linkTo(imageRef.bottom, 11.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                },
            text = stringResource(R.string.category_banner_desc),
            style = TextStyle(
                color = BannerDescriptionColor,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                letterSpacing = 0.16.sp,
                lineHeight = 16.94.sp,
            ),
        )
    }
}
