package wallet

import network.Result
import sydeto.status.PaymentLoadStatus

/** Loads coins into the wallet from a digital (mobile account) payment, as the PIN waiting screen runs it. */
interface WalletRepository {
    suspend fun loadWallet(phoneNumber: String, amount: Double): Result<PaymentLoadStatus>

    /** The load is over (its dialog closed): the state the waiting screen starts from. */
    suspend fun loadWallet(): Result<PaymentLoadStatus>
}
