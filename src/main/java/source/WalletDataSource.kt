package source

import com.tech.bazaar.wallet.data.remote.source.wallet.model.CreateWalletRequestModel
import com.tech.bazaar.wallet.data.remote.source.wallet.model.CreateWalletResponseModel
import com.tech.bazaar.wallet.data.remote.source.wallet.model.WalletDetailsResponseModel
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import lanvono.BazaarLanvonoUser
import retrofit2.Response

/**
 * The coins wallet: the copy kept on the device, the signed-in user, and the wallet backend.
 */
interface WalletDataSource {
    fun getWallet(): UserWallet
    fun saveWallet(wallet: UserWallet)
    fun clearWallet()
    fun hasWallet(): Boolean
    fun getUser(): BazaarLanvonoUser?
    suspend fun createWallet(request: CreateWalletRequestModel): Response<CreateWalletResponseModel>
    suspend fun fetchWalletDetails(customerId: String): Response<WalletDetailsResponseModel>
}
