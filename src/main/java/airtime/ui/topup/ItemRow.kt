package airtime.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme2.appTheme

/**
 * One row of the load details: the label at the start, its value at the end. The price row sets
 * isRequired: it is what the wallet is charged, so its value shows in full weight.
 */
@Composable
fun ItemRow(
    label: String,
    isRequired: Boolean = false,
    value: String,
    labelTextStyle: TextStyle = appTheme().typography.body,
    valueTextStyle: TextStyle = appTheme().typography.body,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = labelTextStyle)
        Text(value, style = if (isRequired) valueTextStyle.copy(fontWeight = FontWeight.Bold) else valueTextStyle)
    }
}
