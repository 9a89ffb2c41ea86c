/*
 * Resolves the fixed coordinate pair to at most one address through the geocoder and publishes it
 * to the view model's address.
 */
package app.location.coroutines

import android.location.Geocoder
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel

class SetLocationAttributesCoroutine(private val geocoder: Geocoder,
                                     private val latitude: Double,
                                     private val longitude: Double,
                                     private val viewModel: LocationViewModel) {

    fun setLocationAttributes() {
        try {
            val  addresses = geocoder.getFromLocation(latitude, longitude,1)
            // A null list stores null, while an empty list makes get(0) throw, which the catch
            // absorbs.
            viewModel.address.value = addresses?.get(0)
        } catch (e: Exception) {
            // A failed lookup leaves the current address untouched.
        }
    }
}
