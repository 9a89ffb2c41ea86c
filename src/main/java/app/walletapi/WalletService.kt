package app.walletapi

import com.tech.bazaar.wallet.data.remote.source.wallet.model.CreateWalletRequestModel
import com.tech.bazaar.wallet.data.remote.source.wallet.model.CreateWalletResponseModel
import com.tech.bazaar.wallet.data.remote.source.wallet.model.WalletDetailsResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The coin wallet on the wallet API: created once per user, then read by its customer id. */
interface WalletService {
    @POST("/v1/wallet")
    suspend fun createWallet(@Body request: CreateWalletRequestModel): Response<CreateWalletResponseModel>

    @GET("/v1/wallet/{customerId}")
    suspend fun fetchWalletDetails(@Path("customerId") customerId: String): Response<WalletDetailsResponseModel>
}
