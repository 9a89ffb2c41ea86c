/*
 * Turns the optional order-confirmation JSON given at construction into a data model and shows the
 * catalogue list with it. This is the same steps as the catalogue route body in the nav host, and
 * the back-stack entry is not consulted.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.CatalogueListScreen
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.model.order.OrderConfirmationDataModel
import com.google.gson.Gson

class OrderConfirmationRouteContent(
    private val navController: NavHostController,
    private val sharedViewModel: MartSharedViewModel,
    private val orderConfirmationJson: String?,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing argument is turned into the text "null"
        val orderConfirmationString = orderConfirmationJson.toString()
        // Trace: null gives "null", which gives a null model. Text such as a JSON object is handed
        // to Gson instead.
        val catalogueDataModel = if (orderConfirmationString == "null") {
            null
        } else {
            // Gson throws on malformed JSON, and this parse repeats on each recomposition.
            Gson().fromJson(
                orderConfirmationString,
                OrderConfirmationDataModel::class.java
            )
        }
        CatalogueListScreen(
            navController,
            sharedViewModel,
            orderConfirmationDataModel = catalogueDataModel
        )
    }
}
