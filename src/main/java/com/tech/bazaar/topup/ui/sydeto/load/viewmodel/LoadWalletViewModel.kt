/*
 * Exposes the result of a wallet load as Compose state, with a suspending entry point for
 * caller-managed coroutines and a fire-and-forget one.
 */
package com.tech.bazaar.topup.ui.sydeto.load.viewmodel

import androidx.lifecycle.AndroidViewModel
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import network.Result
import sydeto.status.PaymentLoadStatus
import wallet.WalletRepository
import wallet.WalletRepositoryImpl

class LoadWalletViewModel(
    application: Application,
    walletRepository: WalletRepositoryImpl,
) : AndroidViewModel(application) {

    val walletRepository: WalletRepository = walletRepository

    val walletState = mutableStateOf<Result<PaymentLoadStatus>>(Result.Initial())

    /**
     * Sets Loading first so the UI can show progress before the repository result replaces it.
     */
    suspend fun loadWallet(phoneNumber: String, amount: Double) {
        walletState.value = Result.Loading()
        walletState.value = walletRepository.loadWallet(phoneNumber, amount)
    }

    /**
     * Runs in viewModelScope, which is cancelled when the ViewModel is cleared. No Loading state
     * is set, so the state jumps straight from its previous value to the result.
     */
    fun loadWallet() {
        viewModelScope.launch {
            walletState.value = walletRepository.loadWallet()
        }
    }
}
