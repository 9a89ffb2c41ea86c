/*
 * Gets the user's wallet from the server, creating it first when the stored wallet has no customer
 * id, and turns each HTTP outcome into an ApiResult. On success, both requests build a UserWallet
 * from the response and save it through the data source. A failed status or missing body gives
 * Error with the mapped message and status code. An IOException gives NoConnection or Error.
 */
package app.wallet2

import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.wallet.data.remote.source.wallet.model.CreateWalletRequestModel
import com.tech.bazaar.wallet.data.remote.source.wallet.model.WalletDetailsModel
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import compose.runtime.ErrorMapper
import remote.WalletDataSourceImpl
import result.ApiResult
import source.WalletDataSource
import java.io.IOException

class WalletUseCaseImpl(
    walletDataSourceImpl: WalletDataSourceImpl,
    private val errorMapper: ErrorMapper
) : WalletUseCase {

    private val walletDataSource: WalletDataSource = walletDataSourceImpl

    override suspend fun createOrFetchWallet(): ApiResult<WalletDetailsModel> {
        // A non-empty stored customerId counts as an existing wallet, so no creation request is
        // sent.
        if (walletDataSource.getWallet().customerId.isNotEmpty()) {
            return  fetchWalletDetails()
        }
        // A newly created wallet is loaded again from the server
        val created = createWallet()
        // A failed creation is returned to the caller as is. Otherwise the caller sees the
        // result of this fetch.
        if (created !is ApiResult.Success) return created
        return fetchWalletDetails()
    }

    override suspend fun fetchWalletDetails(): ApiResult<WalletDetailsModel> {
        return try {
            // The fetch requests whatever customerId the data source holds, which after a
            // successful createWallet is the id that createWallet just saved.
            val cWallet = walletDataSource.getWallet()
            val cCustomerId = cWallet.customerId
            val wResp = walletDataSource.fetchWalletDetails(cCustomerId)
            val wRespData = wResp.body()?.`responseData`
            // Both a successful status and a non-null responseData are required. For example, a
            // 200 reply with no responseData still becomes Error carrying code 200.
            if (wResp.isSuccessful && wRespData != null) {
                val uWallet = UserWallet(
                    wRespData.`customerId`,
                    wRespData.`walletNumber`,
                    wRespData.`availableBalance`
                )
                walletDataSource.saveWallet(uWallet)
                ApiResult.Success(wRespData)
            } else ApiResult.Error(errorMapper.mapError(wResp.errorBody()).uiMessage, wResp.code())
        } catch (e: IOException) {
            // Only IOException is caught, and other exceptions reach the caller. A null
            // localizedMessage becomes an empty string.
            if (e is NoConnectivityException) ApiResult.NoConnection()
            else ApiResult.Error(e.localizedMessage.orEmpty())
        }
    }

    override fun getWallet(): UserWallet? {
        return walletDataSource.getWallet()
    }

    override fun clearWallet() {
        walletDataSource.clearWallet()
    }

    fun hasWallet(): Boolean = walletDataSource.hasWallet()

    /**
     * This is outside the interface, and createOrFetchWallet calls it only when the stored
     * customerId is empty.
     */
    suspend fun createWallet(): ApiResult<WalletDetailsModel> {
        return try {
            val user = walletDataSource.getUser()
            val walletResp = walletDataSource.createWallet(CreateWalletRequestModel(user?.userId.toString()))
            val walletRespData = walletResp.body()?.data

            if (walletResp.isSuccessful && walletRespData != null) {
                val uWallet = UserWallet(
                    walletRespData.`customerId`,
                    walletRespData.`walletNumber`,
                    walletRespData.`availableBalance`
                )
                walletDataSource.saveWallet(uWallet)
                ApiResult.Success(walletRespData)
            } else ApiResult.Error(
                errorMapper.mapError(walletResp.errorBody()).uiMessage,
                walletResp.code()
            )
        } catch (e: IOException) {
            if (e is NoConnectivityException) ApiResult.NoConnection()
            else ApiResult.Error(e.localizedMessage.orEmpty())
        }
    }

}
