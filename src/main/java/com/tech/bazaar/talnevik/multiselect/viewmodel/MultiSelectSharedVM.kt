/*
 * Exposes a list of selected items of any type through a SingleEventLiveData created with a null
 * initial value.
 */
package com.tech.bazaar.talnevik.multiselect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.khata.ui.SingleEventLiveData

class MultiSelectSharedVM(application: Application) : AndroidViewModel(application) {
    val selectedItems = SingleEventLiveData<List<Any>>(null)
}
