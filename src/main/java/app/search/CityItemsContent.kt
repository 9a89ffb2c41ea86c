/*
 * Draws one row of the city list: the city at the given index, followed by a divider unless the
 * row is the last filtered entry. Choosing a city stores it on the view model, logs an analytics
 * event and then pops the navigation back stack to leave the screen.
 */
package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import lanvono.BaseEvent as AnalyticsEvent
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

@Composable
fun LazyItemScope.CityItemsContent(
    index: Int,
    cities: List<String>,
    viewModel: CityViewModel,
    navController: NavController,
    filteredCities: MutableState<List<String>>
) {
    // The index must be valid for cities; the caller iterates up to the size of the same list.
    val city = cities[index]
    // The selection is stored and logged before the back stack is popped, so both happen before
    // this screen leaves.
    CityItem(
        city = city,
        onCitySelect = { city ->
            viewModel.selectedCity = city
            viewModel.logCitySelected(city)
            navController.popBackStack()
        }
    )

    // No divider after the last visible city
    if (index != filteredCities.value.size - 1) {
        // With three filtered cities, indices 0 and 1 get a divider and index 2 does not.
        Divider(
            color = ColorPalette.paletteColor9,
            modifier = Modifier.padding(
                start = AppDimens.paddingHorizontal,
                end = AppDimens.paddingHorizontal
            )
        )
    }
}

/**
 * Sends a "city_selected" event through the view model's repository tracker, with the chosen city
 * as its only parameter.
 */
private fun CityViewModel.logCitySelected(city: String) {
    val params = hashMapOf("city" to city)
    repository.tracker.logEvent(AnalyticsEvent(params, "city_selected"))
}
