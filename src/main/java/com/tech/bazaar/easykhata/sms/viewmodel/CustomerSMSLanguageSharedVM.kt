package com.tech.bazaar.easykhata.sms.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.khata.language.LanguageOption
import app.khata.ui.SingleEventLiveData

/**
 * Activity-wide: the SMS language picked in the language or reminder sheet, read by the ledger and
 * the customer profile.
 */
class CustomerSMSLanguageSharedVM(application: Application) : AndroidViewModel(application) {

    val selectedLocale: SingleEventLiveData<LanguageOption> = SingleEventLiveData(null)
}
