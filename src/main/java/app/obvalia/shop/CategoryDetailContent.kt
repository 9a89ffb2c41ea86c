/*
 * Decodes a category from the JSON string given at construction and shows the catalogue screen for
 * it. The back-stack entry's arguments are never read.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.CatalogueScreen
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import com.google.gson.Gson

class CategoryDetailContent(
    private val navController: NavHostController,
    private val sharedViewModel: MartSharedViewModel,
    private val categoryJson: String?,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        // A null string draws nothing. Gson throws on malformed JSON, and the string is decoded
        // again on every recomposition.
        categoryJson?.let { safeCategory ->
            val categoryDataModel: CategoryModel = Gson().fromJson(
                safeCategory,
                CategoryModel::class.java
            )
            CatalogueScreen(navController, sharedViewModel, category = categoryDataModel)
        }
    }
}
