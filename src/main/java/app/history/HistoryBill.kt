/*
 * Shows one label and value line of a bill in the history screens by passing the title, the amount
 * and two text styles to ItemRow, with a gap below the line.
 */
package app.history

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.theme2.appTheme
import airtime.ui.topup.ItemRow
import app.theme2.AppDimens

@Composable
fun HistoryBill(
    highlight: Boolean = false,
    title: String,
    amount: String,
    textStyleValue: TextStyle = MaterialTheme.typography.body2,
    textStyle: TextStyle = appTheme().typography.body
) {
    // The highlight flag goes to ItemRow as isRequired, so a highlighted line looks however
    // ItemRow draws required rows.
    ItemRow(
        label = title,
        isRequired = highlight,
        value = amount,
        valueTextStyle = textStyleValue,
        labelTextStyle = textStyle,
        modifier = Modifier
            .padding(bottom = AppDimens.rowSpacing)
            .testTag("historty_bill")
    )
}
