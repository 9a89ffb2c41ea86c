/*
 * Shows that no recharge packages are available by placing an icon and a message side by side.
 * They meet at a guideline at the horizontal middle of the container, and both are centered
 * vertically.
 */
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
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/**
 * Displays a message indicating that no recharge packages are available.
 *
 * @param modifier Optional modifier applied to the root container.
 */
@Composable
fun NoPackageAvailable(modifier: Modifier = Modifier) {
    ConstraintLayout(modifier) {
        // The icon ends and the text starts at this guideline
        val guideline = createGuidelineFromStart(0.5f)
        val (icon, text) = createRefs()

        Image(
            painter = painterResource(R.drawable.ic_no_package_available),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(icon) {
                    // The icon's end edge is anchored to the guideline, not its center, so the
                    // icon sits wholly in the left half.
                    end.linkTo(guideline)
                    // Linking both top and bottom to the parent centers the icon vertically.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .width(AppDimens.iconSize)
                .height(AppDimens.iconHeight)
        )
        // The top padding enlarges the text's constrained box, so after vertical centering the
        // text sits lower than the icon.
        Text(
            text = stringResource(R.string.no_package_available),
            modifier = Modifier
                .constrainAs(text) {
                    // The text starts at the guideline, so longer strings grow to the right.
                    start.linkTo(guideline)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(top = AppDimens.spacingLarge),
            color = ColorPalette.paletteColor6,
            style = MaterialTheme.typography.body1,
        )
    }
}
