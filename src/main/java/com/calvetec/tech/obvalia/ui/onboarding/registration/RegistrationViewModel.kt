package com.calvetec.tech.obvalia.ui.onboarding.registration

import address.Address
import analytics.buildEvent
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
import form.RegistrationState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import maps.defaultLocation
import app.analytics5.ProductShareTracker
import app.domain.usecase.UpdateAddressUseCase
import app.domain.usecase.UpdateAddressUseCaseImpl

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    application: Application,
    checkoutRepository: CheckoutRepositoryImpl,
    updateAddressUseCase: UpdateAddressUseCaseImpl,
    private val analytics: ProductShareTracker
) : AndroidViewModel(application) {

    /**
     * Property initializers run top to bottom; locationProvider must stay above latLngState and
     * selectedLocationState, which call into it while being built.
     */
    val addressRepository: CheckoutRepository = checkoutRepository
    val locationProvider: UpdateAddressUseCase = updateAddressUseCase
    /**
     * Starts from the stored address, or defaultLocation when none is stored.
     */
    val latLngState: MutableState<LatLng> = mutableStateOf(getCurrentLatLng())
    /**
     * Set to false once the user picks a place from autocomplete.
     */
    var isInitialLocation: Boolean = true
    val mapUiState = mutableStateOf(am.t_2(false, null, 511))
    val formState: MutableState<RegistrationState> = mutableStateOf(RegistrationState(0))
    val registrationScreenState: MutableState<RegistrationEvent> = mutableStateOf(RegistrationEvent.Initial)
    val selectedLocationState: MutableState<Address?> = mutableStateOf(locationProvider.getAddress())

    private fun getCurrentLatLng(): LatLng {
        return locationProvider.getAddress()?.let { location ->
            LatLng(location.latitude, location.longitude)
        } ?: defaultLocation
    }

    /**
     * Geocoder lookups block, so they run on the IO dispatcher; the returned Job lets the caller
     * cancel a pending lookup.
     */
    fun reverseGeocode(latLng: LatLng, geoCoder: Geocoder, isFetchCurrentLocation: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            geocodeLocation(geoCoder, latLng, this@RegistrationViewModel, isFetchCurrentLocation)
        }

    fun onGpsPermissionGranted() {
        val event = buildEvent(analytics, null, "com_gps_permission_granted")
        analytics.eventTracker.track(event)
    }


    /**
     * Resets the event so the screen's effect, keyed on the event value, fires again if the same
     * event is emitted later.
     */
    fun loadInitialState() {
        viewModelScope.launch { registrationScreenState.value = RegistrationEvent.Initial }
    }
}
