/*
 * Handles a tap on a top-level category by recording an analytics event that carries the category
 * title. It then serialises the category to JSON, URL-encodes it, and asks the activity behind the
 * NavController, cast to CommerceNavigator, to open either the product list or the sub-catalogue.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import com.google.gson.Gson
import location.CommerceNavigator
import lanvono.BaseEvent
import support.findComponentActivity

internal class CategoryClickAction(
    private val viewModel: CatalogueViewModel,
    private val navController: NavController
) : Function1<CategoryModel, Unit> {
    override fun invoke(category: CategoryModel) {
        val categoryName = category.title
        val analytics = viewModel.analytics
        val properties = LinkedHashMap<String, Any>()
        properties["EKA_what_category"] = categoryName
        analytics.tracker.track(BaseEvent(properties, "com_category_clicked"))
        // Uri.encode escapes characters such as quotes and slashes, so the JSON can be passed as a
        // single string value under key_data.
        val data = Uri.encode(Gson().toJson(category))

        // Leaf categories open the product list, others the sub-catalogue
        val route = if (category.children.isNullOrEmpty()) "product" else "sub_catalogue"

        (navController.context.findComponentActivity() as CommerceNavigator).onCreate2(
            Bundle().apply {
                putString("route_id", route)
                putString("key_data", data)
            }
        )
    }
}
