package com.tech.bazaar.topup.ui.valsanex.bottomsheet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import topupevents.TopUpEvents
import valsanex.ValsaNexRepository
import valsanex.ValsaNexRepositoryImpl
import topupshared.TopUpSharedHelper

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
