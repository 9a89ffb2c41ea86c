package app.storecreate

import app.location.DefaultLocation
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.google.android.libraries.places.api.model.Place
import r20.v_2

fun setAddress(place: Place, model: StoreCreateViewModel) {
    var city = ""
    // The last component whose type resolves to "locality" wins; with no match, city stays empty.
    place.addressComponents?.asList().forEach { component ->
        if (v_2.w1(v_2.W1(component.types)) == "locality") city = component.name ?: ""
    }
    with(model) {
        storeDetailsState.value.apply {
            latLng = place.latLng
            address = place.address ?: ""
            locality = city
        }
        // Falls back to the default location when the place has no coordinates.
        locationState.value = place.latLng ?: DefaultLocation.DEFAULT_LOCATION
    }
}
