/*
 * Decodes a category from the JSON string given at construction and shows the product list for it.
 * The back-stack entry is ignored, unlike the parcelable-based category content.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.productlist.ProductListScreen
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import com.google.gson.Gson

class CategoryRouteContent(
    private val navController: NavHostController,
    private val sharedViewModel: MartSharedViewModel,
    private val categoryJson: String?,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A null string draws nothing. Malformed JSON makes Gson throw during composition.
        categoryJson?.let { safeCategory ->
            val categoryDataModel: CategoryModel = Gson().fromJson(
                safeCategory,
                CategoryModel::class.java
            )
            // Nothing caches the decoded model, so each recomposition parses the JSON again.
            ProductListScreen(
                navController,
                sharedViewModel,
                category = categoryDataModel
            )
        }
    }
}
