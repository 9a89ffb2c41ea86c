/*
 * Shows the product list for the category parcelable stored under the "category" argument of the
 * back-stack entry.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.productlist.ProductListScreen
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel

class CategoryContent(
    private val navController: NavHostController,
    private val sharedViewModel: MartSharedViewModel,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Missing arguments or an absent "category" value end the safe-call chain, so nothing is
        // drawn.
        backStackEntry.arguments?.getParcelable<CategoryModel>("category")?.let { category ->
            ProductListScreen(navController, sharedViewModel, category = category)
        }
    }
}
