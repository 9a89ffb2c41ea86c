/*
 * Builds the airtime navigation host, which maps each route string to its screen and gives every
 * screen the same navController and shared view model. Several routes also accept deep links built
 * from providerAppScheme, so the host app can open those screens directly. One city view model is
 * created here and passed to both the package type screen and the city list screen, so both work
 * on the same instance. The package detail screen gets its PackageInfo as a typed route argument.
 */
package airtime.state

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.airtime.intro.AirtimeIntroductionScreen
import app.search.CitySelectionScreen
import airtime.loadbalance.ui.LoadBalanceNetworkScreen
import airtime.loadbalance.ui.LoadBalanceAmountScreen
import airtime.packages.screen.PackageDetailContent
import airtime.packages.screen.PackageNetworkScreen
import airtime.packages.screen.PackagesTypeScreen
import airtime.ui.loadoptions.LoadOptionsScreen
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

/**
 * cityViewModel defaults to a Hilt-provided instance scoped to the current ViewModelStoreOwner, so
 * callers may leave it out.
 */
@Composable
fun AirtimeNavGraph(
    viewModel: AirtimeSharedViewModel,
    providerAppScheme: String,
    navController: NavHostController,
    cityViewModel: CityViewModel = viewModel()
) {
    NavHost(
        navController = navController,
        startDestination = "airtime_home_screen"
    ) {
        // This is the start destination, and its deep link pattern embeds providerAppScheme, so
        // the link matches only URIs that use the scheme the caller passes in.
        composable(
            "airtime_home_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$providerAppScheme://airtime")
            )
        ) {
            AirtimeIntroductionScreen(navController, viewModel)
        }

        composable(
            "airtime_load_options_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$providerAppScheme://airtime-load-option")
            )
        ) {
            LoadOptionsScreen(navController = navController, viewModel)
        }
        // This screen has no deep link, so it is reached by its route name only.
        composable(
            "airtime_load_balance_amount_screen"
        ) {
            LoadBalanceAmountScreen(navController, sharedViewModel = viewModel)
        }
        composable(
            "airtime_load_balance_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$providerAppScheme://airtime-load-balance")
            )
        ) {
            LoadBalanceNetworkScreen(navController, airtimeSharedViewModel = viewModel)
        }

        composable(
            "airtime_packages_type_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$providerAppScheme://airtime-package-type/{telcoId}")
            )
        ) {
            // The {telcoId} placeholder is filled only when the screen is opened through the deep
            // link; navigating by the plain route carries no such argument, so an empty string is
            // passed.
            val telcoId = it.arguments?.getString("telcoId") ?: ""
            PackagesTypeScreen(
                navController,
                airtimeSharedViewModel = viewModel,
                telcoId = telcoId,
                citySharedViewModel = cityViewModel
            )
        }

        composable(
            "airtime_telco_packages_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$providerAppScheme://airtime-telco-packages")
            )
        ) {
            PackageNetworkScreen(navController, airtimeSharedViewModel = viewModel)
        }

        // The {packageDetail} segment is decoded with PackageInfoNavType through
        // PackageDetailNavArgument, so the route must carry a value in the form that type reads.
        composable(
            "airtime_packages_details_screen/{packageDetail}",
            arguments = listOf(
                navArgument(
                    "packageDetail",
                    PackageDetailNavArgument
                )
            )
        ) {
            val packageData = it.arguments?.getParcelable<PackageInfo>("packageDetail")
            // When the argument is absent, this destination composes nothing.
            packageData?.let { data ->
                PackageDetailContent(data, navController, sharedViewModel = viewModel)
            }
        }

        composable(
            "airtime_city_list_screen"
        ) {
            CitySelectionScreen(navController, cityViewModel)
        }
    }
}
