package com.tech.bazaar.topup.ui.sydeto.load.viewmodel

import androidx.lifecycle.AndroidViewModel
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import network.Result
import wallet.WalletRepository
import wallet.WalletRepositoryImpl

class LoadWalletViewModel(
    application: Application,
    walletRepository: WalletRepositoryImpl,
) : AndroidViewModel(application) {

    val walletRepository: WalletRepository = walletRepository

    /**
     * Stays Initial until the first loadWallet call completes.
     */
    val walletState = mutableStateOf<Result<String>>(Result.Initial())

    fun loadWallet() {
        // Every call starts a new load, so overlapping calls overwrite walletState in completion
        // order.
        viewModelScope.launch {
            walletState.value = walletRepository.loadWallet()
        }
    }
}
