/*
 * Map pick handler: a call made while firstLoad is false only sets it to true and resolves
 * nothing. Once it is set, each picked point goes to resolveAddress with the geocoder.
 */
package addressselect

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

class StoreLocationPickedAction(val viewModel: StoreCreateViewModel) : (LatLng, Geocoder) -> Unit {
    override fun invoke(latLng: LatLng, geocoder: Geocoder) {
        if (viewModel.firstLoad) { viewModel.resolveAddress(latLng, geocoder, null) } else viewModel.firstLoad = true
    }
}
