/*
 * Emits one lazy-list row per history item and draws each row. Each row is clickable, and its
 * position index decides whether it gets the striped background. Its content is laid out in a
 * ConstraintLayout through HistoryItemContent. A divider is drawn under it only when the current
 * theme's list-view settings enable it.
 */
package billing.history.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.billpayment.theme2.BillPaymentThemeDefaults
import app.theme2.AppDimens
import app.theme2.ColorPalette

fun LazyListScope.HistoryDateItems(
    historyListByDate: List<HistoryItem>,
    onClick: (HistoryItem) -> Unit,
) {
    // The index starts at 0 for each group passed in, so with striping on, the first row under
    // every date header gets the plain background.
    items(historyListByDate.size) { index ->
        HistoryDateItem(historyListByDate[index], onClick, index)
    }
}

@Composable
fun HistoryDateItem(
    historyItem: HistoryItem,
    onItemClick: (HistoryItem) -> Unit,
    index: Int
) {
    // Odd rows get the alternate background only when striping is enabled.
    val modifier = Modifier
        .fillMaxWidth()
        .testTag("history_item")
        .clickable { onItemClick(historyItem) }
        .background(
            if (BillPaymentThemeDefaults.defaultTheme.current.listView.isShowAlternateBgColor) {
                // Example: index 3 gives 3 % 2 == 1 and the alternate colour, while indices 0 and
                // 2 give the plain row colour.
                if (index % 2 == 1) ColorPalette.rowAlternateBackground else ColorPalette.rowBackground
            } else {
                ColorPalette.rowBackground
            }
        )

    Column(
        modifier = modifier
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimens.itemPadding)
        ) {
            HistoryItemContent(historyItem)
        }

        if (BillPaymentThemeDefaults.defaultTheme.current.listView.isShowDivider) {
            // The divider spans 88% of the row width, aligned to the end and inset at its start by
            // the content padding, so it does not run edge to edge.
            Divider(
                modifier = Modifier
                    .align(Alignment.End)
                    .fillMaxWidth(0.88f)
                    .padding(start = AppDimens.contentPadding),
                color = ColorPalette.dividerColor,
                thickness = 1.dp
            )
        }
    }
}
