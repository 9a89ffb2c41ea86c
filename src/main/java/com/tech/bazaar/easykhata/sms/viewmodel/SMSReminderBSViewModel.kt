package com.tech.bazaar.easykhata.sms.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.customer.repository.CustomerRepository
import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.customer.model.CustomerMessageReminderTemplateResponse
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The free SMS reminder sheet: the message templates per language from the backend, and the
 * language chosen for this customer.
 */
class SMSReminderBSViewModel(
    application: Application,
    val repository: CustomerRepository,
    val appEvents: EventLogger
) : AndroidViewModel(application) {

    val locale: MutableLiveData<LanguageOption> = MutableLiveData()
    val languageOptions: LiveData<LanguageOption> get() = locale
    /** null while the templates load (or when they could not be had). */
    val fetchTemplate: MutableLiveData<CustomerMessageReminderTemplateResponse?> = MutableLiveData(null)

    fun selectLocale(option: LanguageOption) {
        locale.value = option
    }

    fun loadTemplate(businessId: String, customerId: String) = viewModelScope.launch {
        fetchTemplate.value = try {
            repository.khataDao.getReminderTemplate(businessId, customerId).body()
        } catch (e: IOException) {
            null
        }
    }
}
