/*
 * Shared by the fragments of one activity through activityViewModels. selectedLocale starts with
 * null, and its getter returns the same SingleEventLiveData on every call, so all observers watch
 * a single stream.
 */
package com.tech.bazaar.talnevik.locale.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.khata.language.LanguageOption
import app.khata.ui.SingleEventLiveData

@HiltViewModel
class SelectLocaleSharedVM @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    // LiveData to hold the selected locale
    private val _selectedLocale = SingleEventLiveData<LanguageOption>(null)
    val selectedLocale: SingleEventLiveData<LanguageOption> get() = _selectedLocale


}
