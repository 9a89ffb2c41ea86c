/*
 * Replaces the view model's store form state with one built from an Address: its coordinates,
 * first address line, and locality or an empty string.
 */
package app.storecreate

import model.StoreFormState
import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

fun applyAddress(model: StoreCreateViewModel, address: Address) {
    with(model) {
        storeDetailsState.value = StoreFormState(
            LatLng(address.latitude, address.longitude),
            address.getAddressLine(0).toString(),
            address.locality ?: "",
        )
    }
}
