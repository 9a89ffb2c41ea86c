package com.tech.bazaar.topup.ui.valsanex.bottomsheet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger as TopUpEvents
import app.topup.config.TopUpConfig as ValsaNexRepository
import app.topup.config.TopUpConfigOptionUseCaseImpl as ValsaNexRepositoryImpl
import my.TopUpStateStore as TopUpSharedHelper

class ValsaNexViewModel(
    application: Application,
    val topUpEvents: TopUpEvents,
    valsaNexRepository: ValsaNexRepositoryImpl,
    val topUpSharedHelper: TopUpSharedHelper
) : AndroidViewModel(application) {

    /**
     * The implementation is injected but kept only as the ValsaNexRepository interface, which
     * hides its concrete type.
     */
    private val valsaNexRepository: ValsaNexRepository = valsaNexRepository
}
