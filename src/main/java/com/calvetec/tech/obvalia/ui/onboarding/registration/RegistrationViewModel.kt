/*
 * Holds the registration screen's state as Compose MutableState that RegistrationScreen reads: map
 * coordinates, map properties, form fields, the current RegistrationEvent and the selected
 * Address. Coordinates and address both start from the address returned by the update-address use
 * case, with the map default as fallback. Events are set here or by the address coroutines that
 * receive this view model. The screen resets them through loadInitialState after handling them.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import address.MapDefaults
import address.SetAddressForStoreCreationCoroutine
import app.address.Address
import app.util.newMapWrapper
import com.google.maps.android.compose.MapProperties
import android.app.Application
import android.location.Geocoder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import checkout.CheckoutRepository
import checkout.CheckoutRepositoryImpl
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import state.RegistrationState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.analytics5.ProductShareTracker
import app.domain.usecase.UpdateAddressUseCase
import app.domain.usecase.UpdateAddressUseCaseImpl

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    application: Application,
    checkoutRepository: CheckoutRepositoryImpl,
    updateAddressUseCase: UpdateAddressUseCaseImpl,
    val analytics: ProductShareTracker
) : AndroidViewModel(application) {

    val addressRepository: CheckoutRepository = checkoutRepository
    val locationProvider: UpdateAddressUseCase = updateAddressUseCase
    /**
     * Its initializer calls getCurrentLatLng, which reads locationProvider; that field is declared
     * above, so it is already set when this runs.
     */
    val latLngState: MutableState<LatLng> = mutableStateOf(getCurrentLatLng())
    /**
     * The screen clears this once a searched place has been chosen.
     */
    var isInitialLocation: Boolean = true
    val mapUiState = mutableStateOf(MapProperties())
    val formState: MutableState<RegistrationState> = mutableStateOf(RegistrationState())
    val registrationScreenState: MutableState<RegistrationEvent> = mutableStateOf(RegistrationEvent.Initial)
    /**
     * Read from the same stored address as latLngState, so both start on the same location, or
     * this starts null while the map uses the default.
     */
    val selectedLocationState: MutableState<Address?> = mutableStateOf(locationProvider.getAddress())

    fun getCurrentLatLng(): LatLng {
        // With no stored address, the map starts at MapDefaults.defaultLocation.
        return locationProvider.getAddress()?.let { location ->
            LatLng(location.latitude, location.longitude)
        } ?: MapDefaults.defaultLocation
    }

    fun reverseGeocode(latLng: LatLng, geoCoder: Geocoder, isFetchCurrentLocation: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            SetAddressForStoreCreationCoroutine(geoCoder, latLng, this@RegistrationViewModel, isFetchCurrentLocation).invokeSuspend()
        }

    fun onGpsPermissionGranted() {
        val event = newMapWrapper(analytics, null, "com_gps_permission_granted")
        analytics.tracker.track(event)
    }


    /** The current location is in the form: the map screen opens on it to confirm the store's address. */
    fun reverseGeocodeAddressDefaults() {
        registrationScreenState.value = RegistrationEvent.NavigateToMap
    }

    fun loadInitialState() {
        // Launched on viewModelScope, so the reset is not tied to the calling screen effect's
        // scope.
        viewModelScope.launch { registrationScreenState.value = RegistrationEvent.Initial }
    }
}
