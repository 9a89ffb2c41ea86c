/*
 * Backs the store-creation flow with a map position, map properties, form fields and uiState.
 * Extension functions such as createStore and geocodeAddress read and write these through the
 * public properties. locationState starts at the cached store's coordinates or a default location,
 * and uiState starts at InitialState. submitTopUp sends an amount using the default option's
 * payment mode and the cached store's address.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import address.StoreAddressRepository
import address.StoreAddressRepositoryImpl
import android.app.Application
import android.location.Geocoder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapProperties
import app.topup.config.TopUpConfig as TopUpConfigOptionUseCase
import app.topup.config.TopUpConfigOptionUseCaseImpl
import domain.TopUpOptionsRepository
import domain.TopUpOptionsRepositoryImpl
import app.analytics.EventLogger as TopUpEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lanvono.BaseEvent
import app.location.DefaultLocation
import model.StoreFormState
import network.Result
import payment.PaymentMode
import app.store.repository.StoreRepository
import app.storecreate.geocodeAddress
import app.store.repository.StoreRepositoryImpl

class StoreCreateViewModel(
    application: Application,
    storeApi: StoreRepositoryImpl,
    addressRepository: StoreAddressRepositoryImpl,
    topUpRepository: TopUpOptionsRepositoryImpl,
    optionProvider: TopUpConfigOptionUseCaseImpl,
    val topUpEvents: TopUpEvents
) : AndroidViewModel(application) {

    val storeApi: StoreRepository = storeApi

    val addressRepository: StoreAddressRepository = addressRepository

    val topUpRepository: TopUpOptionsRepository = topUpRepository

    val optionProvider: TopUpConfigOptionUseCase = optionProvider

    /**
     * Reads the cached store on each call and returns DefaultLocation.DEFAULT_LOCATION when there
     * is none.
     */
    fun getCurrentLatLng(): LatLng {
        val store = addressRepository.getCurrentStore()
        return store?.let {
            LatLng(it.latitude, store.longitude)
        } ?: DefaultLocation.DEFAULT_LOCATION
    }

    var firstLoad: Boolean = true

    /**
     * Evaluated once at construction, so a store cached later shows on the map only when code such
     * as createStore assigns this state.
     */
    val locationState = mutableStateOf(getCurrentLatLng())

    val formState = mutableStateOf(MapProperties(isMyLocationEnabled = false))

    val storeDetailsState = mutableStateOf(StoreFormState())

    val uiState = mutableStateOf<StoreCreateState>(StoreCreateState.InitialState)


    /**
     * Geocoder lookups are synchronous, so this runs on the IO dispatcher. The returned Job lets
     * the caller cancel a lookup that is still running.
     */
    fun resolveAddress(latLng: LatLng, geoCoder: Geocoder, onResult: (() -> Unit)?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            geocodeAddress(geoCoder, latLng, this@StoreCreateViewModel, onResult)
        }
    }

    /** The back arrow of the store-creation screens, under the app's back-button event. */
    fun trackBackPressed(screenName: String) =
        topUpEvents.tracker.track(BaseEvent(hashMapOf<String, Any?>("screenName" to screenName), "back_button_clicked"))

    /** Back to idle once the screen has acted on a state, so it is not handled twice. */
    fun resetState() = updateRegistrationStateToIdle()

    /**
     * Runs updateCache in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun fetchStore() {
        viewModelScope.launch {
            updateCache()
        }
    }

    /**
     * Suspends until submit returns, and amount must parse as a Double. A missing current store
     * sends an empty address.
     */
    suspend fun submitTopUp(amount: String) {
        val paymentMode = PaymentMode.fromName(optionProvider.getDefaultOption()?.optionName)
        val result =
            topUpRepository.submit(
                paymentMode,
                amount.toDouble(),
                addressRepository.getCurrentStore()?.address ?: ""
            )
        // Only a Success with data gives WalletLoaded. Any other result, including a Success with
        // null data, gives ErrorState with the result's message and code.
        if (result is Result.Success && result.data != null) {
            uiState.value = StoreCreateState.WalletLoaded(result.data)
        } else {
            uiState.value = StoreCreateState.ErrorState(result.message, result.code)
        }
    }
}
