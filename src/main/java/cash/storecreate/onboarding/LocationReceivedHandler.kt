/*
 * Turns a received location into a LatLng and hands it to resolveAddress. With it go a Geocoder
 * built for the device's default locale and FetchAddressAction, the action that calls createStore.
 */
package cash.storecreate.onboarding

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import java.util.Locale

class LocationReceivedHandler(
    private val context: Context,
    private val viewModel: StoreCreateViewModel,
) : (Location) -> Unit {
    override fun invoke(it: Location) {
        val addresses = Geocoder(context, Locale.getDefault())
        val latLng = LatLng(it.latitude, it.longitude)
        viewModel.resolveAddress(
            latLng, addresses, FetchAddressAction(viewModel = viewModel)
        )
    }

}
