package com.tech.bazaar.wallet.ui.history.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import stateutil.StateUtils
import uistate.UiState
import walletdata.FragmentInjector
import walletdata.KhataDatabase2

class WalletHistoryViewModel(application: Application, historyRepository: FragmentInjector) : AndroidViewModel(application) {

     val historyRepository: KhataDatabase2 = historyRepository
     /**
      * History state begins as Loading, before any entries have been set.
      */
     val historyEntries = StateUtils.createMutableState(UiState.Loading<Any>())
}
