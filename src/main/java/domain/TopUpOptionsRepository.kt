package domain

import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import network.Result
import payment.PaymentMode

/** Cash top-ups: a request for coins that an agent (or Tez Cash) fulfils against its PIN. */
interface TopUpOptionsRepository {
    suspend fun submit(paymentMode: PaymentMode, amount: Double, address: String): Result<TopUpTezCashResponseModel>
}
