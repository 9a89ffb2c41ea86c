package com.tech.bazaar.easykhata.sms.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.analytics.EventLogger
import app.khata.language.LanguageOption
import app.khata.ui.SingleEventLiveData

/**
 * The language sheet: [locale] marks the radio button shown; the first selection is the customer's
 * current language, and each later one is the user's pick, published once on [mutableLocale].
 */
class SMSLanguageVM(application: Application, val appEvents: EventLogger) : AndroidViewModel(application) {

    val locale: MutableLiveData<LanguageOption> = MutableLiveData()
    val selectedLanguage: MutableLiveData<LanguageOption> get() = locale
    val mutableLocale: SingleEventLiveData<LanguageOption> = SingleEventLiveData(null)

    fun selectLocale(option: LanguageOption) {
        val picked = locale.value != null
        locale.value = option
        if (picked) mutableLocale.value = option
    }
}
