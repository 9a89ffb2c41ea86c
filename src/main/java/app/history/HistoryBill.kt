package app.history

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import d20.appTheme
import airtime.ui.topup.ItemRow
import app.theme2.AppDimens

@Composable
fun HistoryBill(
    isHighlighted: Boolean = false,
    item: String,
    itemValue: String,
    textStyleValue: TextStyle = MaterialTheme.typography.f,
    textStyle: TextStyle = appTheme().textStyles.primary
) {
    // Every bill row gets the same bottom spacing.
    ItemRow(
        item = item,
        isHighlighted = isHighlighted,
        itemValue = itemValue,
        textStyleValue = textStyleValue,
        textStyle = textStyle,
        modifier = Modifier
            .padding(bottom = AppDimens.rowSpacing)
            .testTag("historty_bill")
    )
}
