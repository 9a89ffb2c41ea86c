/*
 * Lays out one price card per option in a wrapping row, so cards flow onto a new line when the
 * width runs out. Each Double is turned into text by formatPrice before it reaches the card. That
 * same text is what the click listener receives and what selectedItem is compared against.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.theme2.AppDimens
import app.util.formatPrice
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

@Composable
fun PriceOptionRow(
    selectedItem: String,
    options: List<Double>?,
    onItemClickListener: (String) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .padding(AppDimens.spacingXXLarge, AppDimens.spacingMedium)
            .semantics { testTag = "flow_row" },
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = AppDimens.spacingSmall,
        crossAxisSpacing = AppDimens.spacingMedium
    ) {
        // A null list draws an empty row with no cards.
        options?.forEach { item ->
            PriceOption(selectedItem, formatPrice(item), onItemClickListener)
        }
    }
}
