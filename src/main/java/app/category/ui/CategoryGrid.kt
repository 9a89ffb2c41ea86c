/*
 * Shows a header followed by category cards in a two-column lazy grid. The caller owns the scroll
 * state, so the scroll position can be kept or driven from outside. The header composable is
 * always the first grid item. Category cards follow it only when the list is non-null and
 * non-empty.
 */
package app.category.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.calvetec.tech.obvalia.ui.model.category.CategoryModel

import androidx.compose.ui.semantics.contentDescription

import app.theme2.AppDimens

@Composable
fun CategoryGrid(
    categories: List<CategoryModel>?,
    selected: Boolean = false,
    orderSuccessContent: @Composable () -> Unit,
    state: LazyGridState,
    onItemClickListener: (CategoryModel) -> Unit,
) {
    // The accessibility description "flow row" is the same one the onboarding flow row uses, so a
    // lookup by that description can match either layout.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(
                start = AppDimens.contentPadding,
                end = AppDimens.contentPadding,
                bottom = AppDimens.contentPadding
            )
            .semantics { contentDescription = "flow row" },
        state = state,
        verticalArrangement = Arrangement.spacedBy(AppDimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.contentPadding),
    ) {
        // Header spans both grid columns
        item(
            span = { GridItemSpan(2) }
        ) {
            orderSuccessContent()
        }
        // With null or empty categories only the header row shows; with 5 categories the grid has
        // the header row and then three card rows, the last holding one card.
        if (!categories.isNullOrEmpty()) {
            // Every card gets the same selected flag and click callback, so this grid cannot mark
            // a single card on its own.
            items(categories.size) { index ->
                CategoryCard(
                    category = categories[index],
                    selected = selected,
                    onItemClickListener = onItemClickListener
                )
            }
        }
    }
}
