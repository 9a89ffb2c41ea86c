/*
 * Holds a submitted flag, starting at false, for observers to watch, and stores the injected
 * ProfileServiceHolder and EventLogger without using them itself.
 */
package com.tech.bazaar.talnevik.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger
import app.khata.ui.SingleEventLiveData
import app.profile.repository.ProfileServiceHolder

class RatingViewModel(application: Application,
                               val ratingRepository: ProfileServiceHolder,
                               internal val sessionStore: EventLogger) : AndroidViewModel(application) {

    val submitted = SingleEventLiveData<Boolean>(false)
}
