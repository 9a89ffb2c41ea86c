/*
 * Renders one bill line through RenderItem, with text as the label and subText as the value,
 * adding bottom padding between rows and the tag "history_bill" for UI tests.
 */
package billing.history.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme2.AppDimens

@Composable
internal fun RenderBillRow(text: String, subText: String) {
    RenderItem(
        item = text,
        itemValue = subText,
        modifier = Modifier
            .padding(bottom = AppDimens.bottomPadding)
            .testTag("history_bill")
    )
}
