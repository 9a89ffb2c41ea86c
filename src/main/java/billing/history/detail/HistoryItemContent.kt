/*
 * Lays out one history row inside a caller-provided ConstraintLayout scope. A circular icon sits
 * on the start edge, the title follows the icon's end, and the formatted amount is pinned to the
 * parent's end. All three are centered vertically against the parent.
 */
package billing.history.detail

import device.formatNumber
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import ui.AppUtils.billIconRes as iconResFor
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun ConstraintLayoutScope.HistoryItemContent(
    historyItem: HistoryItem
) {
    // Three references, one per child, so the title can link to the icon's end and the amount can
    // be placed independently.
    val (image, title, amount) = createRefs()

    Box(
        modifier = Modifier
            .padding(horizontal = AppDimens.itemPadding)
            .constrainAs(image) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
    ) {
        // The icon resource comes from the item's icon field. Clipping before the background makes
        // the background circular, and the padding applied after it insets the image within that
        // circle.
        Image(
            painter = painterResource(iconResFor(historyItem.icon)),
            contentDescription = "",
            modifier = Modifier
                .size(AppDimens.iconSize)
                .clip(CircleShape)
                .background(ColorPalette.iconBackground)
                .padding(AppDimens.iconPadding)
        )
    }

    Text(
        text = historyItem.title,
        modifier = Modifier
            .constrainAs(title) {
                start.linkTo(image.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        color = ColorPalette.titleText,
        style = MaterialTheme.typography.h6
    )

    // The amount uses the shared end-pinned constraint block, and the padding added after
    // constrainAs keeps the text off the right edge.
    Text(
        text = "Rs. ${historyItem.amount.formatNumber()}",
        modifier = Modifier
            .constrainAs(amount, ConstrainedLayoutBlock)
            .padding(end = AppDimens.contentPadding),
        color = ColorPalette.accent,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h6
    )
}
