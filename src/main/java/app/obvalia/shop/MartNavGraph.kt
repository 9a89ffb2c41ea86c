/*
 * Builds the shop's Compose navigation graph: one NavHost whose start destination is the routeId
 * passed in. Each route constructs a content class with the controller (and often the shared view
 * model), then invokes it with the back-stack entry. The same categoryJson string goes to three
 * routes (catalogue, sub_catalogue and product). product/{category} and
 * order-history-detail/{orderId} instead read a typed argument from the route through custom
 * NavTypes. Because startDestination comes from the caller, routeId must match one of the route
 * strings declared here.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import navigation.CategoryNavType
import navigation.OrderHistoryItemNavType

@Composable
fun NavGraph(viewModel: MartSharedViewModel, routeId: String, categoryJson: String?) {
    // Remembered so the same controller survives recomposition and is handed to every destination
    // below.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = routeId,
    ) {
        composable(route = "onboarding_map_screen") {
            RegistrationContent(
                navController = navController,
                sharedViewModel = viewModel
            )(it)
        }
        composable(route = "catalogue") {
            // The catalogue route passes categoryJson under the name orderConfirmationJson.
            OrderConfirmationRouteContent(
                navController = navController,
                sharedViewModel = viewModel,
                orderConfirmationJson = categoryJson

            )(it)
        }
        composable(route = "sub_catalogue") {
            CategoryDetailContent(
                navController = navController,
                sharedViewModel = viewModel,
                categoryJson = categoryJson
            )(it)
        }
        composable(
            route = "product/{category}",
            arguments = listOf(navArgument("category") {
                // The category's JSON in the route is read into its model, which CategoryContent
                // takes from the arguments.
                type = CategoryNavType()
            })
        ) {
            CategoryContent(
                navController = navController,
                sharedViewModel = viewModel
            )(it)
        }
        // This plain route is distinct from product/{category}; it takes categoryJson from the
        // caller, not from the route.
        composable(route = "product") {
            CategoryRouteContent(
                navController = navController,
                sharedViewModel = viewModel,
                categoryJson = categoryJson

            )(it)
        }
        composable(route = "order-detail_screen") {
            BackHandlerContent(
                navController = navController,
                sharedViewModel = viewModel
            )(it)
        }
        composable(route = "easy-mart-order-history") {
            // This screen and the two after it get only the controller, not the view model.
            ErrorContent(
                navController = navController
            )(it)
        }
        // The argument is named orderId but holds an OrderHistoryItemModel.
        composable(
            route = "order-history-detail/{orderId}",
            arguments = listOf(navArgument("orderId") {
                type = OrderHistoryItemNavType()
            })
        ) {
            OrderHistoryItemContent(
                navController = navController
            )(it)
        }
        composable(route = "service-unavailable") {
            GenericScreenContent(
                navController = navController
            )(it)
        }
    }
}
