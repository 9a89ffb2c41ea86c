/*
 * Keeps the selected LanguageOption in a SingleEventLiveData that starts as null. setLocale
 * overwrites it by assigning value, and the public locale property hands observers the very same
 * instance as _locale, so they see every assignment.
 */
package com.tech.bazaar.talnevik.locale.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.khata.language.LanguageOption
import app.khata.ui.SingleEventLiveData

@HiltViewModel
class AppLanguageVM @Inject constructor(
    application: Application,
    appEvents: EventLogger
) :
    AndroidViewModel(application) {

    // LiveData to hold the selected locale
    private val _locale = SingleEventLiveData<LanguageOption>(null)
    val locale: SingleEventLiveData<LanguageOption> = _locale

    // Function to update the selected locale
    fun setLocale(locale: LanguageOption) {
        _locale.value = locale
    }


}
