package com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger as TopUpEvents
import app.topup.config.TopUpConfig
import app.topup.config.TopUpConfigOptionUseCaseImpl
import app.topup.state.TopUpStateStore as TopUpSharedHelper

class TopUpOptionsViewModel(
    application: Application,
    val topUpEvents: TopUpEvents,
    topUpConfig: TopUpConfigOptionUseCaseImpl,
    val topUpSharedHelper: TopUpSharedHelper
) : AndroidViewModel(application) {

    /**
     * The implementation is injected but kept only as the TopUpConfig interface, which
     * hides its concrete type.
     */
    private val topUpConfig: TopUpConfig = topUpConfig
}
