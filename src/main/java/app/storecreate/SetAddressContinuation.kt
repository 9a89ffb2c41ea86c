/*
 * Copies a picked Place into the view model, mutating the current store form state in place and
 * moving the location state to its coordinates or a default.
 */
package app.storecreate

import app.location.DefaultLocation
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.google.android.libraries.places.api.model.Place

fun setAddress(place: Place, model: StoreCreateViewModel) {
    var city = ""
    // The last component whose first type is locality sets the city.
    place.addressComponents?.asList()?.forEach { component ->
        if (component.types.first() == "locality") city = component.name ?: ""
    }
    with(model) {
        storeDetailsState.value.apply {
            location = place.latLng
            address = place.address ?: ""
            description = city
        }
        locationState.value = place.latLng ?: DefaultLocation.DEFAULT_LOCATION
    }
}
