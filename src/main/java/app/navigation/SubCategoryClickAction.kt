/*
 * Handles a tap on a sub-category by logging an analytics event with its title. It then
 * JSON-encodes the category and navigates to the product route inside this NavController, not
 * through the activity.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import com.google.gson.Gson
import lanvono.BaseEvent

internal class SubCategoryClickAction(
    private val viewModel: CatalogueViewModel,
    private val navController: NavController
) : Function1<CategoryModel, Unit> {
    override fun invoke(category: CategoryModel) {
        val categoryName = category.title
        val analytics = viewModel.analytics
        val properties = LinkedHashMap<String, Any>()
        properties["EKA_what_subCategory"] = categoryName
        analytics.tracker.track(BaseEvent(properties, "com_sub_category_clicked"))
        // Encoding keeps the JSON inside one path segment after product/.
        val data = Uri.encode(Gson().toJson(category))
        navController.navigate("product/$data")
    }
}
