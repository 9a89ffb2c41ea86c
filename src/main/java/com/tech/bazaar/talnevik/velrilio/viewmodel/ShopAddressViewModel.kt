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
}
