/*
 * Holds a loading flag and a nullable address as single-event live data, and turns a
 * latitude/longitude pair into location attributes. reverseGeocode starts a coroutine in the view
 * model's scope. That coroutine hands the geocoder, the coordinates and this view model to
 * SetLocationAttributesCoroutine.
 */
package com.tech.bazaar.talnevik.location.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.khata.ui.SingleEventLiveData
import app.location.coroutines.SetLocationAttributesCoroutine
import app.state4.ContentHolder
import kotlinx.coroutines.launch

class LocationViewModel(
    application: Application,
    val repository: ContentHolder,
    val locationProvider: EventLogger
) : AndroidViewModel(application) {

    val isLoading = SingleEventLiveData<Boolean>()
    /**
     * Starts as null, so observers see no address until a value is posted.
     */
    val address = SingleEventLiveData<Address?>(null)
    private val logTag = LocationViewModel::class.java.simpleName

    fun reverseGeocode(geoCoder: Geocoder, latitude: Double, longitude: Double) {
        // Work launched here is tied to the view model's lifetime and is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            setLocationAttributes(geoCoder, latitude, longitude)
        }
    }

    private suspend fun setLocationAttributes(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ) {
        SetLocationAttributesCoroutine(geocoder, latitude, longitude, this).setLocationAttributes()
    }

}
