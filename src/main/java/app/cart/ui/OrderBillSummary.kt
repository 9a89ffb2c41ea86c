package app.cart.ui

import androidx.compose.foundation.layout.Arrangement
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
        // SpaceBetween on a full-width row keeps the label at the start and the total at the end.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = AppDimens.spacing, top = AppDimens.spacing),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ItemNameText(stringResource(R.string.ordered_bill_total))
            ItemNameLabel(billTotal)
        }
    }
}
