/*
 * Builds the app's two-route navigation graph and picks the first screen from whether the shared
 * view model reports a saved session. The catalogue route turns the optional order-confirmation
 * JSON passed into this composable into a data model, or null, and hands it to the catalogue list
 * screen. Both routes share the same controller and view model instance.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.CatalogueListScreen
import app.onboarding.introduction.IntroductionCatalogScreen
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.model.order.OrderConfirmationDataModel
import com.google.gson.Gson

@Composable
fun AppNavHost(
    viewModel: MartSharedViewModel,
    orderConfirmationJson: String?,
) {
    // rememberNavController keeps one controller across recompositions, so the back stack is not
    // lost when the host redraws.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = when {
            // With a saved session the introduction is skipped and the catalogue opens first.
            viewModel.hasSavedSession -> "catalogue"
            else -> "introduction_screen"
        },
    ) {
        composable(route = "introduction_screen") { IntroductionCatalogScreen(navController, martSharedViewModel = viewModel) }

        composable(route = "catalogue") {
            // A missing argument is turned into the text "null"
            val orderConfirmationString = orderConfirmationJson.toString()
            // For example, a null orderConfirmationJson becomes "null" and yields a null model,
            // while any other text goes to Gson, which throws on malformed JSON.
            val catalogueDataModel = if (orderConfirmationString == "null") {
                null
            } else {
                Gson().fromJson(
                    orderConfirmationString,
                    OrderConfirmationDataModel::class.java
                )
            }
            CatalogueListScreen(
                navController,
                viewModel,
                orderConfirmationDataModel = catalogueDataModel
            )
        }

    }
}
