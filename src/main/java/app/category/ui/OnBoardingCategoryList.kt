/*
 * Places every onboarding category card in a wrapping flow row, which starts a new row when the
 * next card no longer fits the width. All cards share one click callback.
 */
package app.category.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.calvetec.tech.obvalia.ui.model.category.OnBoardingCategoryModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

import androidx.compose.ui.semantics.contentDescription

import app.theme2.AppDimens

@Composable
fun OnBoardingCategoryList(
    categories: List<OnBoardingCategoryModel>?,
    onItemClickListener: () -> Unit
) {
    // Expand makes each row take the full width, and SpaceBetween pushes the first and last card
    // of a row to its edges, so a pair of cards sits flush left and right.
    FlowRow(
        modifier = Modifier
            .padding(AppDimens.contentPadding)
            .semantics {
                contentDescription = "flow row"
            },
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        mainAxisSpacing = AppDimens.flowRowSpacing,
        crossAxisSpacing = AppDimens.flowRowSpacing
    ) {
        // A null or empty list leaves only an empty padded flow row.
        if (!categories.isNullOrEmpty()) {
            categories.forEach { category ->
                OnBoardingCategoryCard(
                    category = category,
                    onItemClickListener = onItemClickListener
                )
            }
        }
    }
}
