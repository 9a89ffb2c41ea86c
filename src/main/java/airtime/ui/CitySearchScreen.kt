/*
 * Shows a centered empty-state for city search: a placeholder image above the layout's vertical
 * midpoint, with a title and a description stacked below it. A guideline at half the height
 * anchors both the image's bottom and the title's top. The description hangs off the title's
 * bottom, so the text block moves with the title.
 */
@file:JvmName("CitySearchScreen")

package airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * The caller's modifier sets the layout's size, and the guideline's position follows from that
 * height.
 */
@Composable
fun Content(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The image sits above the guideline, the texts are stacked below it
        val guide = createGuidelineFromTop(0.5f)
        // Each of the three refs is bound once by constrainAs below.
        val (imageView, title, description) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_regional_placeholder),
            modifier = Modifier
                .constrainAs(imageView) {
                    // Only the bottom is linked, so the 96dp image extends upward. With a
                    // 400dp-tall layout, the guideline is at 200dp and the image spans 104dp to
                    // 200dp.
                    bottom.linkTo(guide)
                    // Linking both start and end to the parent centers the element horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .width(132.dp)
                .height(96.dp),
            contentDescription = ""
        )
        Text(
            text = stringResource(R.string.city_search_karein),
            color = ColorPalette.paletteColor4,
            modifier = Modifier
                .constrainAs(title) {
                    // The padding is applied after constrainAs, so the title starts dimen4 below
                    // the guideline.
                    top.linkTo(guide)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = AppDimens.dimen4),
            style = MaterialTheme.typography.subtitle1.copy(fontSize = 16.sp)
        )
        Text(
            text = stringResource(R.string.city_search_karein_desc),
            color = ColorPalette.paletteColor12,
            modifier = Modifier
                .constrainAs(description) {
                    // Because the title's box includes its top padding, this text stays directly
                    // under the visible title.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = AppDimens.dimen17, vertical = AppDimens.dimen3),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2.copy(fontSize = 14.sp)
        )
    }
}
