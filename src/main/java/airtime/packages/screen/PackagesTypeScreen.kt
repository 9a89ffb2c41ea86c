/*
 * Shows a telco's airtime packages in category tabs, with city filtering, a low-balance wallet
 * banner and overlays for no-internet and network-error states. On each recomposition,
 * PackagesTypeScreen reads the view model's packagesState and copies its data into local state. On
 * success it also rebuilds the shared city list from package locations. It then groups the
 * packages into a category map for TelcoPackageViewPager. A one-time effect starts loading, using
 * either the shared telco config or the telcoId argument. Both back paths go through
 * clearCitySelectionAndPop, which records the click, pops navigation and then clears the shared
 * city list and selection.
 */
package airtime.packages.screen

import airtime.state.LocalAirtimeBannerProperties
import airtime.ui.TelcoPackageViewPager
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.airtime.ui.TelcoConfigDialog
import app.airtime.ui.TopBar
import airtime.ui.topup.LowBalanceTopUp as AirtimeBanner
import app.feedback.NetworkErrorScreen
import app.feedback.showNoInternetScreen
import app.model.enums.Telco
import result2.ApiResult
import app.packages.types.PackageCategory
import app.theme2.ColorPalette
import app.util.formatAmount
import com.google.gson.Gson
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel
import com.tech.bazaar.airtime.ui.navigator.AirtimeNavigator
import com.tech.bazaar.talnevik.R
import lanvono.BaseEvent

/**
 * Screen body. The city view model is shared with the city list screen, so the cities and
 * selectedCity it holds outlive this composable until clearCitySelectionAndPop clears them.
 */
@Composable
fun PackagesTypeScreen(
    navController: NavController,
    model: PackagesTypeViewModel = viewModel(),
    airtimeSharedViewModel: AirtimeSharedViewModel,
    telcoId: String,
    citySharedViewModel: CityViewModel
) {
    val packagesState = model.packagesState

    // State for storing packages data
    var packages by remember { mutableStateOf<List<PackageInfo>?>(packagesState.value.data) }
    // remember keeps this state across recompositions, so it holds the selectedCity read at first
    // composition and does not re-read the view model later.
    val selectedCity by remember { mutableStateOf(citySharedViewModel.selectedCity) }
    // Snapshot of the shared config taken at first composition; afterwards only the loading effect
    // below changes it.
    var telcoConfig by remember { mutableStateOf<TelcoConfig?>(airtimeSharedViewModel.telcoConfigState.value) }

    // Tab categories; REGIONAL is added or removed depending on the available cities
    val categories = remember { PackageCategory.values().toMutableList() }
    // Update packages state from API response
    when (packagesState.value) {
        is ApiResult.Success -> {
            // Unchecked cast; the data can still be null, in which case cities and analytics are
            // left untouched.
            val packagesList = packagesState.value.data as List<PackageInfo>?

            if (packagesList != null) {
                // Update cities only if we have data
                val cities = citySharedViewModel.cities
                // The shared list is cleared and refilled on every recomposition while the state
                // is Success. For example, locations Lahore, Pakistan, Lahore, Karachi give
                // Lahore, Karachi; the "pakistan" match ignores case. If every package is
                // national, the list ends up empty and the REGIONAL tab is dropped below.
                cities.clear()
                cities.addAll(packagesList
                    .map { it.location }
                    .distinct()
                    .filter { !it.equals("pakistan", ignoreCase = true) })

                // Get telco from first package if available
                val telco = packagesList.firstOrNull()?.telcoId?.name ?: ""
                // Convert cities to formatted string
                val citiesString = cities.toString()

                // Track analytics with the string, once per package list rather than per recomposition
                LaunchedEffect(packagesList) {
                // Keyed on packagesList, so the event is sent again only when the list differs by
                // equality.
                val analytics = citySharedViewModel.repository
                analytics.tracker.track(
                    BaseEvent(
                        hashMapOf(
                            "cities" to citiesString,
                            "telco" to telco
                        ),
                        "available_cities"
                    )
                )
                }
            }

            // Set the data from state
            packages = packagesState.value.data
        }

        is ApiResult.Idle -> Unit

        is ApiResult.Error -> {
            // Error, Loading and NoInternet keep whatever data the state carries, so earlier
            // packages can stay on screen under the overlays.
            packages = packagesState.value.data
        }

        is ApiResult.Loading -> {
            packages = packagesState.value.data
        }

        is ApiResult.NoInternet -> {
            packages = packagesState.value.data
        }

        else -> {}
    }

    // System back takes the same path as the top bar's back arrow.
    BackHandler {
        clearCitySelectionAndPop(airtimeSharedViewModel, navController, citySharedViewModel)
    }

    // Runs once on first composition. A config with a non-blank id wins. Otherwise the telcoId
    // argument is used. If both are blank, nothing loads and the state stays as it was.
    LaunchedEffect(Unit) {
        // Check whether an existing telcoConfig with an id can be used
        if (telcoConfig?.id?.isNotBlank() == true) {
            // We already have a valid telcoConfig, don't create/modify
            model.loadPackageTypes(telcoConfig!!.telcoId)
        } else {
            // Handle the case where we don't have a valid telcoConfig yet
            if (telcoId.isNotBlank()) {
                // valueOf needs an exact enum constant name and throws IllegalArgumentException
                // otherwise. The copy below does nothing when telcoConfig is null.
                model.loadPackageTypes(Telco.valueOf(telcoId))
                // Update telcoConfig with the telcoId
                telcoConfig = telcoConfig?.copy(
                    telcoId = Telco.valueOf(telcoId)
                )
            }
        }
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.load_options_packages),
                onBack = {
                    clearCitySelectionAndPop(airtimeSharedViewModel, navController, citySharedViewModel)
                }
            )
        }
    ) {
        Box(modifier = Modifier) {
            Column(modifier = Modifier) {
                TelcoConfigDialog(false, descriptionText = "Network", telcoConfig = telcoConfig)

                // Group packages by category into a mutable map
                var packageMap: MutableMap<PackageCategory, List<PackageInfo>>? = null
                val packageList = packages
                if (packageList != null) {
                    // The REGIONAL entry set below holds the whole package list, not just one
                    // packageType group.
                    packageMap = packageList.groupBy { it.packageType }.toMutableMap()

                    // Check if cities is not empty and add to REGIONAL
                    if (citySharedViewModel.cities.isNotEmpty()) {
                        // Just add regional packages to the existing map
                        packageMap[PackageCategory.REGIONAL] = packages ?: emptyList()
                        // categories starts with every enum value, so REGIONAL keeps its enum
                        // position at first. It is inserted at index 0 only after an earlier
                        // recomposition removed it. The contains check stops duplicate tabs,
                        // because the list is remembered.
                        if (!categories.contains(PackageCategory.REGIONAL)) {
                            categories.add(0, PackageCategory.REGIONAL)
                        }
                    } else {
                        categories.remove(PackageCategory.REGIONAL)
                        packageMap.remove(PackageCategory.REGIONAL)
                    }
                }

                // Make sure every category present in the map has a tab
                packageMap?.keys?.forEach { category ->
                    if (!categories.contains(category)) {
                        // Missing categories are appended at the end, after any REGIONAL placed
                        // first.
                        categories.add(category)
                    }
                }

                // toInt truncates, so a balance of 199.9 shows as 199 and still triggers the
                // banner, since the check uses the raw double below 200.0.
                val walletBalance = airtimeSharedViewModel.coinBalance.value.toInt()
                val showBanner = airtimeSharedViewModel.coinBalance.value < 200.0 &&
                    LocalAirtimeBannerProperties.current.showSydeToLoadBanner
                // The click handler casts the NavController's context to AirtimeNavigator, and
                // passes the unrounded balance under "user_wallet".
                AirtimeBanner(
                    showBanner,
                    walletBalance,
                    "package_list",
                    airtimeSharedViewModel,
                    onClick = {
                        airtimeSharedViewModel.trackButtonClick("package_list")
                        val navigator = navController.context as AirtimeNavigator
                        val bundle = Bundle()
                        bundle.putDouble("user_wallet", airtimeSharedViewModel.coinBalance.value)
                        navigator.openWallet(bundle)
                    }
                )

                // packageMap is null until packages exist. The tap handler serializes the
                // PackageInfo with Gson and URI-encodes it, so the JSON fits in one route path
                // segment.
                TelcoPackageViewPager(
                    animateSelection = packagesState.value is ApiResult.Loading,
                    packagesByTab = packageMap,
                    onTabChange = {
                        val analytics = model.analytics
                        analytics.tracker.track(
                            BaseEvent(hashMapOf("AirtimeTab" to it), "packages_tabs_clicked")
                        )
                    },
                    onClick = {
                        val amount = formatAmount(it.amount)
                        val analytics = model.analytics
                        analytics.tracker.track(
                            BaseEvent(hashMapOf("what_amount" to amount), "package_detail_clicked")
                        )
                        val encoded = Uri.encode(Gson().toJson(it))
                        navController.navigate("airtime_packages_details_screen/" + encoded)
                    },
                    navigateToCitySelection = {
                        val telco = packages?.firstOrNull()?.telcoId?.name ?: ""
                        val analytics = model.analytics
                        analytics.tracker.track(
                            BaseEvent(hashMapOf("telco" to telco), "city_search_bar_clicked")
                        )
                        navController.navigate("airtime_city_list_screen")
                    },
                    searchCity = selectedCity,
                    showCitySearch = citySharedViewModel.cities.isNotEmpty(),
                    tabList = categories,
                )
            }
        }
        // Drawn after the Box inside the Scaffold content, so when visible it sits over the
        // package list.
        showNoInternetScreen(
            stringResource(R.string.no_internet_error),
            ColorPalette.screenBackground,
            ColorPalette.screenContent,
            isVisible = packagesState.value is ApiResult.NoInternet,
        )
        // Shown only for the Error state, mirroring the no-internet overlay above.
        NetworkErrorScreen(
            stringResource(R.string.network_error),
            ColorPalette.screenBackground,
            ColorPalette.screenContent,
            boolean = packagesState.value is ApiResult.Error,
        )
    }
}

/**
 * Order matters: the route is read before popBackStack, so the tracked route is the screen being
 * left and not the one returned to.
 */
fun clearCitySelectionAndPop(
    model: AirtimeSharedViewModel,
    navController: NavController,
    model1: CityViewModel
) {
    // Track back button click
    model.trackBackButtonClick(navController.currentDestination?.route ?: "")

    // Navigate back
    navController.popBackStack()

    // Clear cities and selected city
    model1.apply {
        // Cleared after popping, so the next visit starts with no cities and no selected city.
        cities.clear()
        selectedCity = null
    }
}
