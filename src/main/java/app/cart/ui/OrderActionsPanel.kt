/*
 * Draws a full-width panel with an info icon on the left and two lines of text beside it. A title
 * sits above the panel's vertical midpoint and a subtitle sits below it. The icon is tied to both
 * the top and bottom of the parent, so it stays vertically centered. Both texts are linked to the
 * icon's end edge, so moving or resizing the icon also shifts the text.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

@Composable
fun orderActions() {
    val defaultModifier = Modifier
        .background(
            color = ColorPalette.paletteColor15,
        )
        .fillMaxWidth()

    ConstraintLayout(
        modifier = defaultModifier,
    ) {
        // Three references, one for each child, and each is bound exactly once through constrainAs
        // below.
        val (infoIcon, itemLessQuantity, changeOrder) = createRefs()
        // Splits the panel into an upper and a lower half for the two text lines
        val guideline = createGuidelineFromTop(0.5f)

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_icn_prompt),
            contentDescription = "Info Icon",
            modifier = Modifier.constrainAs(infoIcon) {
                start.linkTo(parent.start, margin = AppDimens.panelMargin)
                top.linkTo(parent.top, margin = AppDimens.panelMargin)
                // Linking both top and bottom with equal margins centers the icon vertically
                // within the panel.
                bottom.linkTo(parent.bottom, margin = AppDimens.panelMargin)
            },

            tint = ColorPalette.paletteColor18,
        )

        Box(
            modifier = Modifier.constrainAs(changeOrder) {
                start.linkTo(infoIcon.end, margin = AppDimens.panelMargin)
                // Anchoring the title's bottom to the guideline keeps it just above the midline,
                // mirroring the subtitle that starts at the same line.
                bottom.linkTo(guideline)
            },
        ) {
            TitleText(stringResource(R.string.change_order))
        }

        Box(
            modifier = Modifier.constrainAs(itemLessQuantity) {
                top.linkTo(guideline)
                start.linkTo(infoIcon.end, margin = AppDimens.panelMargin)
            },
        ) {
            SubtitleText(stringResource(R.string.item_less_in_quantity))
        }
    }
}
