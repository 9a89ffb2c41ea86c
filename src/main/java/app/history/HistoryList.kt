/*
 * Adds one row for each transaction to a lazy list. Each row can be clicked and passes its
 * transaction to onClick. Each row wraps HistoryItemContent in a full-width ConstraintLayout and
 * reads two flags from the current airtime theme. One flag turns on striped backgrounds based on
 * the row index, and the other adds a divider under the row. Because the function extends
 * LazyListScope, it has to be called from a lazy list's content builder, and other items can sit
 * in the same list.
 */
package app.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import airtime.theme.AirtimeThemeHolder.LocalAirtimeTheme
import app.transactions.TransactionHistory
import app.theme2.AppDimens
import app.theme2.ColorPalette

fun LazyListScope.HistoryList(historyListByDate: List<TransactionHistory>, onClick: (TransactionHistory) -> Unit) {
        // The index starts at zero and is used only for striping. An empty list adds no items.
        itemsIndexed(historyListByDate) { index, item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("history_item")
                    .clickable {
                        onClick(item)
                    }
                    .background(
                        // Odd rows get a different background when striped rows are enabled
                        if (LocalAirtimeTheme.current.listView.isShowAlternateBgColor) {
                            // Index 0 is even and gets paletteColor18, and index 1 gets
                            // paletteColor5. With striping on, the first row therefore keeps the
                            // same colour as unstriped rows.
                            if (index % 2 == 1) ColorPalette.paletteColor5 else ColorPalette.paletteColor18
                        } else {
                            ColorPalette.paletteColor18
                        }
                    ),
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppDimens.itemPadding),
                    content = {
                        HistoryItemContent(item = item)
                    }
                )

                if (LocalAirtimeTheme.current.listView.isShowDivider) {
                    // The divider is 88% of the row width and aligned to the end, so it starts
                    // partway along the row instead of at the start edge. The start padding then
                    // shortens the drawn line further inside that width.
                    Divider(
                        modifier = Modifier
                            .align(Alignment.End)
                            .fillMaxWidth(0.88f)
                            .padding(start = AppDimens.contentPadding),
                        color = ColorPalette.paletteColor9,
                        thickness = 1.dp
                    )
                }
            }
        }
}
