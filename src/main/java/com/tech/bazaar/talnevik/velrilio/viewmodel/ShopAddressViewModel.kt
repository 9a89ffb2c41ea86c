package com.tech.bazaar.talnevik.velrilio.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.khata.ui.SingleEventLiveData
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress

class ShopAddressViewModel(application: Application) : AndroidViewModel(application) {

	/**
	 * Holds the shop address for observers and starts out null.
	 */
	val shopAddress = SingleEventLiveData<ShopAddress>(null)
	private var streetAddress = ""
	private var latitude = 0.0

	/** The map screen sets the street, the latitude, then the longitude; the last one posts the address. */
	fun updateStreetAddress(address: String) {
		streetAddress = address
	}

	fun updateLatitude(value: String) {
		latitude = value.toDoubleOrNull() ?: 0.0
	}

	fun updateLongitude(value: String) {
		shopAddress.value = ShopAddress(streetAddress, latitude, value.toDoubleOrNull() ?: 0.0, "")
	}
}
