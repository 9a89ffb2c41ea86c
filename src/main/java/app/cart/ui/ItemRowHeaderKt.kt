/*
 * Draws the header row of the cart item table: one padded row on the header background holding the
 * item, quantity and total labels, centred vertically.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.tech.bazaar.talnevik.R
import app.obvalia.theme.TextStyles
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun ItemRowHeader() {
    // Background comes before padding in the modifier chain, so the header colour also fills the
    // padded area.
    Row(
        Modifier
            .background(
                color = ColorPalette.headerBackgroundColor,
                shape =
                    RectangleShape,
            ).padding(horizontal = AppDimens.headerHorizontalPadding, vertical = AppDimens.headerVerticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights 3, 2.5 and 2 split the row width in proportion, so the item label gets 3 of
        // 7.5 parts, which is 40 percent; fill is true, so each label takes its whole share.
        Text(
            text = stringResource(R.string.item),
            modifier = Modifier.weight(3f, true),
            color = ColorPalette.labelColor,
            style = TextStyles.textStyles.subtitle1,
        )

        // Quantity and total are end-aligned, while the item label keeps the default start
        // alignment.
        Text(
            text = stringResource(R.string.quantity),
            modifier = Modifier.weight(2.5f, true),
            color = ColorPalette.labelColor,
            textAlign = TextAlign.End,
            style = TextStyles.textStyles.subtitle1,
        )

        Text(
            text = stringResource(R.string.total),
            modifier = Modifier.weight(2f, true),
            color = ColorPalette.labelColor,
            textAlign = TextAlign.End,
            style = TextStyles.textStyles.subtitle1,
        )
    }
}
