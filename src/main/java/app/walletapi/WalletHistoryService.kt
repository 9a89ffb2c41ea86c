package app.walletapi

import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The wallet's ledger of coins in and out, newest first, a page at a time. */
interface WalletHistoryService {
    @GET("/v1/wallet/ledger")
    suspend fun getWalletLedger(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Response<WalletLedgerResponseModel>
}
