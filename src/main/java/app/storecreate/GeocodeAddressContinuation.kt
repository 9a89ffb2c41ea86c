/*
 * Reverse-geocodes a coordinate to at most one address and stores it in the view model's form.
 * When no address comes back or an IOException occurs, it stores a fixed default location and text
 * instead. The optional callback is invoked once on either path.
 */
package app.storecreate

import model.StoreFormState
import android.location.Geocoder
import app.location.DefaultLocation
import com.google.android.gms.maps.model.LatLng
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun geocodeAddress(
    geocoder: Geocoder,
    latLng: LatLng,
    viewModel: StoreCreateViewModel,
    onComplete: (() -> Unit)?
) {
    try {
        val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)

        // Only the success branch switches to the main thread; the fallback assignment runs on the
        // caller's dispatcher.
        if (!addresses.isNullOrEmpty()) withContext(Dispatchers.Main) { applyFirstAddress(viewModel, addresses) }
        else viewModel.storeDetailsState.value = StoreFormState(
            DefaultLocation.DEFAULT_LOCATION,
            "Karachi, Pakistan",
            "Karachi",
        )
        // Not reached when geocoding throws IOException; the catch block signals completion then.
        onComplete?.invoke()
    } catch (e: IOException) {
        // I/O errors fall back to the same fixed default.
        viewModel.storeDetailsState.value = StoreFormState(
            DefaultLocation.DEFAULT_LOCATION,
            "Karachi, Pakistan",
            "Karachi",
        )
        onComplete?.invoke()
    }
}
