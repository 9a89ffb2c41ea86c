/*
 * Shows transaction history grouped by date. While isLoading is true, a centered spinner replaces
 * the list. Otherwise a LazyColumn shows a heading for each map key, followed by that group's
 * entries from HistoryList, and ends with a slot for the optional load-more button. The caller
 * supplies the LazyListState, which lets it observe or restore the scroll position. Taps on
 * entries go to onClick, and the load-more text calls onLoadMore.
 */
package app.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme2.AppDimens
import app.theme2.ColorPalette.paletteColor17
import app.transactions.TransactionHistory

@Composable
fun showHistoryList(onClick: (TransactionHistory) -> Unit, history: Map<String, List<TransactionHistory>>?, isLoading: Boolean = true, showLoadMore: Boolean = false, listState : LazyListState, onLoadMore: () -> Unit) {

    // isLoading defaults to true, so a caller that omits it sees only the spinner. While loading,
    // the list is not composed even if history already holds data.
    if(isLoading){
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            CircularProgressIndicator(modifier = androidx.compose.ui.Modifier
                .align(androidx.compose.ui.Alignment.Center),
                color = paletteColor17)
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("history_view"),
            state = listState
        ) {

            // Headings appear in the map's iteration order. A null map yields no groups, leaving
            // only the trailing load-more slot.
            history?.forEach { (date, list) ->

                item {
                    Text(
                        modifier = Modifier
                            .padding(start = AppDimens.paddingMedium, top = AppDimens.paddingLarge, end = AppDimens.paddingLarge)
                            .testTag("heading"),
                        text =  date,
                        style = androidx.compose.material3.MaterialTheme.typography.titleMedium
                    )
                }

                // HistoryList is called directly in the list builder rather than inside item, so
                // the group's entries become items of this same lazy list, right below their
                // heading.
                HistoryList(historyListByDate = list, onClick = onClick)
            }

            // This trailing item is always added; when showLoadMore is false, it composes nothing.
            item {
                if (showLoadMore) {
                    showLoadMoreButton(onLoadMore = onLoadMore)
                }
            }

        }
    }

}

@Composable
fun showLoadMoreButton(onLoadMore: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // clickable comes first in the modifier chain, so the touch area also covers the bottom
        // padding added after it.
        Text(
            text = "Load more",
            modifier = Modifier
                .clickable { onLoadMore() }
                .wrapContentSize()
                .padding(bottom = AppDimens.spacingLarge)
                .align(Alignment.CenterHorizontally),
            color = paletteColor17,
            style = MaterialTheme.typography.h6
        )
    }
}
