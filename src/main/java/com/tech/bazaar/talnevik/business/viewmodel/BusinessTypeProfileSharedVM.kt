/*
 * Holds a business type name and a one-shot share event in a view model that screens with the same
 * owner can share.
 */
package com.tech.bazaar.talnevik.business.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.khata.ui.SingleEventLiveData

class BusinessTypeProfileSharedVM(application: Application) : AndroidViewModel(application) {
    val typeName = MutableLiveData<String>()
    val shareEvent = SingleEventLiveData<Unit>(null)
}
