/*
 * Reverse geocodes map coordinates, but skips the call whenever isInitialLocation is false. In
 * that case it only sets the flag to true.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng

class ReverseGeocodeHandler(private val viewModel: RegistrationViewModel) :
    (LatLng, Geocoder) -> Unit {
    override fun invoke(latLng: LatLng, geocoder: Geocoder) {
        if (viewModel.isInitialLocation) {
            // The third argument is always false from this handler.
            viewModel.reverseGeocode(latLng, geocoder, false)
        } else {
            // This makes the next call reverse geocode.
            viewModel.isInitialLocation = true
        }
    }
}
