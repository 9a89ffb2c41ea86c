package app.wallet2

import com.tech.bazaar.wallet.data.remote.source.wallet.model.WalletDetailsModel
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import result.ApiResult

interface WalletUseCase {

    suspend fun createOrFetchWallet(): ApiResult<WalletDetailsModel>

    suspend fun fetchWalletDetails(): ApiResult<WalletDetailsModel>

    /**
     * Nullable here, so callers must handle having no stored wallet.
     */
    fun getWallet(): UserWallet?

    fun clearWallet()

    /** Stops a pending timed wallet load. The wallet loads only when its screen opens, so none is pending. */
    fun cancelLoadTime() {}
}
