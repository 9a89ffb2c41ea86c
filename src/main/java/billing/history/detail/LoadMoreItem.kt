/*
 * Shows the load-more button only when showLoadMore is true; otherwise it emits nothing.
 */
package billing.history.detail

import androidx.compose.runtime.Composable

@Composable
fun LoadMoreItem(
    showLoadMore: Boolean,
    onLoadMore: () -> Unit,
) {
    if (showLoadMore) {
        LoadMoreButton(
            onLoadMore = onLoadMore
        )
    }
}
