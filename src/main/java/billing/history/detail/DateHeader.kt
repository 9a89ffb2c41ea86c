/*
 * Renders one date group's heading, using the entry's key as the text, padded with app dimensions
 * and styled from the current theme's list-view heading style.
 */
package billing.history.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billpayment.theme2.BillPaymentThemeDefaults
import app.theme2.AppDimens

@Composable
fun DateHeader(dateEntry: Map.Entry<String, List<HistoryItem>>) {
    val modifier = Modifier.padding(
        start = AppDimens.contentPadding,
        top = AppDimens.headerTopPadding,
        end = AppDimens.headerEndPadding
    )

    RenderHeading(
        dateEntry.key,
        modifier,
        BillPaymentThemeDefaults.defaultTheme.current.listView.headingStyle
    )
}
