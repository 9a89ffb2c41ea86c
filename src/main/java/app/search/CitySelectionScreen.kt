/*
 * Builds the city picker screen: a search field above a lazy list of cities taken from the shared
 * view model. The typed query is kept in remembered state, and each change recomputes the filtered
 * list. That list drives the rows and is also handed to each row so it can decide whether to draw
 * a divider. An analytics event listing all cities is logged once when the screen enters
 * composition.
 */
package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import lanvono.BaseEvent as AnalyticsEvent
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

@Composable
fun CitySelectionScreen(
    navController: NavController,
    citySharedViewModel: CityViewModel
) {
    // Starts empty, so the full city list shows first.
    var searchText by remember { mutableStateOf("") }
    val cities = citySharedViewModel.cities
    // The state object itself is kept so that rows can read its current size, while the delegate
    // below is used for local reads and writes.
    val filteredCitiesState = remember { mutableStateOf<List<String>>(cities) }
    var filteredCities by filteredCitiesState

    // Keyed on Unit, so it runs once when the screen enters composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        citySharedViewModel.logCityScreenShown(cities)
    }

    Column(
        modifier = Modifier
            .background(ColorPalette.paletteColor5, RectangleShape)
            .fillMaxSize()
    ) {
        // onSearch clears the query, which resets the list to every city.
        SearchView(
            placeholderText = "",
            modifier = Modifier.padding(AppDimens.paddingMedium),
            searchText = searchText,
            focused = true,
            onValueChanged = { newText ->
                searchText = newText
                filteredCities = filterCities(searchText, cities)
            },
            onSearch = {
                searchText = ""
                filteredCities = filterCities(searchText, cities)
            }
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .background(Color.White)
        ) {
            // Reads the list once, so the item count and the rows use the same snapshot.
            val currentCities = filteredCities
            items(currentCities.size) { index ->
                CityItemsContent(
                    index = index,
                    cities = currentCities,
                    viewModel = citySharedViewModel,
                    navController = navController,
                    filteredCities = filteredCitiesState
                )
            }
        }
    }
}

/**
 * Sends the whole list as one string built by List.toString, for example "[Paris, Lyon]".
 */
private fun CityViewModel.logCityScreenShown(cities: List<String>) {
    val params = hashMapOf("cities" to cities.toString())
    repository.tracker.logEvent(AnalyticsEvent(params, "city_screen_shown"))
}

/**
 * An empty query returns the input list as is. Otherwise matching is a case-insensitive substring
 * test, so "ar" matches both "Paris" and "Arles".
 */
private fun filterCities(query: String, cities: List<String>): List<String> {
    return if (query.isEmpty()) {
        cities
    } else {
        cities.filter { it.contains(query, ignoreCase = true) }
    }
}
