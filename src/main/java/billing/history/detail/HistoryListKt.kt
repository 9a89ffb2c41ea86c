/*
 * Builds the history list screen. While loading, it shows only a centered spinner. Otherwise it
 * shows a lazy column in which each date header is followed by that date's rows, and it ends with
 * an optional load-more entry. The iteration order of the grouped map sets the order of dates on
 * screen. LoadMoreButton is the tappable text that LoadMoreItem shows when more history can be
 * fetched.
 */
package billing.history.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun HistoryList(
    onClick: (HistoryItem) -> Unit,
    historyListByDate: Map<String, List<HistoryItem>>?,
    isLoading: Boolean = true,
    showEmpty: Boolean = false,
    showLoadMore: Boolean = false,
    onLoadMore: () -> Unit,
) {
    if (isLoading) {
        val modifier = Modifier.fillMaxWidth().fillMaxHeight()
        Box(
            modifier = modifier
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("loading"),
                color = ColorPalette.accent
            )
        }
    } else {
        // The empty state is drawn alongside the list, not instead of it, so the load-more item
        // can still appear.
        if (showEmpty) {
            RenderEmpty()
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("history_list")
        ) {
            // A null map yields no headers or rows, which leaves only the trailing load-more item.
            historyListByDate?.forEach { entry ->
                item {
                    DateHeader(entry)
                }

                HistoryDateItems(entry.value, onClick)
            }

            // This item is always added last, and it renders nothing when showLoadMore is false.
            item {
                LoadMoreItem(showLoadMore, onLoadMore)
            }
        }
    }
}

@Composable
fun LoadMoreButton(
    onLoadMore: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // Passing a null indication with its own interaction source removes the press ripple while
        // keeping the tap handler.
        Text(
            text = "Load more",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onLoadMore() }
                )
                .wrapContentSize()
                .padding(
                    top = AppDimens.itemPadding,
                    bottom = AppDimens.bottomPadding
                )
                .align(Alignment.CenterHorizontally),
            color = ColorPalette.accent,
            style = MaterialTheme.typography.h6
        )
    }
}
