/*
 * Keeps a mutable list of city names and the selected one, which starts as null.
 */
package com.tech.bazaar.airtime.ui.city.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger

class CityViewModel(
    application: Application,
    val repository: EventLogger
) : AndroidViewModel(application) {
    val cities = ArrayList<String>()
    var selectedCity: String? = null
}
