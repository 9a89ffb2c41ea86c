/*
 * Draws the catalogue page for one category: a top bar with the category title and a back control,
 * a grid of the category's children, and an order button floating at the bottom. A tap on a child
 * goes through SubCategoryClickAction, which logs an analytics event and navigates within this
 * NavController. The back control and the order button hand off to the activity behind the
 * NavController instead. The count on the button is the size of itemsByKey in the shared view
 * model.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.category.ui.CategoryGrid
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import app.theme2.AppDimens
import app.ui.order.ViewOrderButton
import app.feedback.TopBarWithBack

@Composable
internal fun CatalogueScreen(
    navController: NavController,
    martSharedViewModel: MartSharedViewModel,
    viewModel: CatalogueViewModel = hiltViewModel(),
    category: CategoryModel
) {
    Scaffold(
        topBar = {
            TopBarWithBack(
                title = category.title,
                onBackClick = BackPressAction(navController)
            )
        }
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .testTag("catalogList")
        ) {
            Column {
                // An empty orderSuccessContent lambda is passed, and rememberLazyGridState keeps
                // the grid's scroll position across recompositions.
                CategoryGrid(
                    category.children,
                    orderSuccessContent = {},
                    state = rememberLazyGridState(),
                    onItemClickListener = SubCategoryClickAction(viewModel, navController)
                )
            }
            // This Box is declared after the grid in the same Box, so it draws above the grid,
            // anchored bottom-centre with end and bottom padding.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(end = AppDimens.endPadding, bottom = AppDimens.bottomPadding)
            ) {
                ViewOrderButton(
                    martSharedViewModel.itemsByKey.size,
                    OpenOrderDetailAction(navController)
                )
            }
        }
    }
}
