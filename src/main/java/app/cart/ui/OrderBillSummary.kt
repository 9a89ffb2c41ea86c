package app.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

/**
 * Shows the ordered-bill heading above a single total row. billTotal is handed straight to
 * ItemNameLabel, so any number or currency formatting must already be applied by the caller.
 */
@Composable
fun OrderBillSummary(billTotal: String) {
    Column(
        Modifier.padding(
            end = AppDimens.spacing,
            bottom = AppDimens.spacingXLarge
        )
    ) {
        Text(stringResource(R.string.ordered_bill))
        // Both texts fill their width, so the weights split the full-width row: the label in the
        // first half and the total in the second.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = AppDimens.spacing, top = AppDimens.spacing),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Box(Modifier.weight(1f)) {
                ItemNameText(stringResource(R.string.ordered_bill_total))
            }
            Box(Modifier.weight(1f)) {
                ItemNameLabel(billTotal)
            }
        }
    }
}
