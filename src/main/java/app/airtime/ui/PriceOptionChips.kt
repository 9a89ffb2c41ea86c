/*
 * Draws one tappable price card that shows the option string after an "Rs. " prefix. The border
 * uses the accent colour when the option equals the selected item, and the plain border colour
 * otherwise. A tap reports the option string back through the listener. The card keeps no state of
 * its own, so the caller decides what becomes selected and passes it back in as selectedItem.
 */
package app.airtime.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.appTheme
import app.theme2.ColorPalette

/**
 * Card with an onClick parameter is an experimental Material API, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PriceOption(
    selectedItem: String,
    option: String,
    onItemClickListener: (String) -> Unit
) {
    // Selection is plain string equality, so selectedItem must be formatted exactly as option is.
    // For example "100" would never match "100.00". The fixed width and height give every card in
    // a row the same size.
    Card(
        onClick = { onItemClickListener(option) },
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(AppDimens.spacingXSmall))
            .semantics { testTag = "card" }
            .width(AppDimens.priceCardWidth)
            .height(AppDimens.itemHeight),
        // The selected option gets its own border
        border = BorderStroke(1.dp, if (selectedItem == option) ColorPalette.accent else ColorPalette.borderColor),
        backgroundColor = ColorPalette.cardBackground,
        elevation = 0.dp,
        content = {
            Text(
                text = "Rs. $option",
                color = ColorPalette.chipText,
                textAlign = TextAlign.Center,
                style = appTheme().typography.body,
                modifier = Modifier
                    .padding(AppDimens.spacingSmall, AppDimens.spacingSmall)
                    .wrapContentSize()
            )
        }
    )
}
