/*
 * Holds registration state and sends analytics. responseCode and success are single-event LiveData
 * that start at null, and trackRegistrationResult maps a registration response code to a tracked
 * event.
 */
package com.tech.bazaar.talnevik.velrilio.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager
import holder.ModelHolder as KhareedariRepository
import lanvono.BaseEvent

class VelrilioViewModel(
    application: Application,
    val velrilioRepository: KhareedariRepository,
    val khataUserRepository: KhataSessionManager,
    val eventLogger: EventLogger
) : AndroidViewModel(application) {

    val responseCode = SingleEventLiveData<Int>(null)
    val success = SingleEventLiveData<Boolean>(null)

    fun trackRegistrationResult(responseCode: Int) {
        // Only 201, 2006 and 2007 produce an event; any other code, such as 2009, tracks nothing.
        when(responseCode) {
            201 -> eventLogger.tracker.track(BaseEvent(null, "bazaar_section_registered"))
            2006 -> eventLogger.tracker.track(BaseEvent(null, "bazaar_section_user_wait_category"))
            2007 -> eventLogger.tracker.track(BaseEvent(null, "bazaar_section_user_wait_area"))
        }
    }
}
