/*
 * Holds state for the wallet history screen: the history service it was given and the ledger
 * entries, which start as Loading.
 */
package com.tech.bazaar.wallet.ui.history.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.compose.runtime.mutableStateOf
import uistate.UiState
import app.walletapi.WalletHistoryService
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.WalletLedgerDataModel

class WalletHistoryViewModel(application: Application, historyRepository: WalletHistoryService) : AndroidViewModel(application) {

     val historyRepository: WalletHistoryService = historyRepository
     /**
      * Compose readers see Loading until some caller assigns a new UiState.
      */
     val historyEntries = mutableStateOf<UiState<WalletLedgerDataModel>>(UiState.Loading())
}
