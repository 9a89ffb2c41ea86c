/*
 * Joins the network calls, declared with the same signatures as in TopUpRemoteSource, with state
 * held between top-up screens: readiness and enabled flags, the chosen wallet and option,
 * availability, plan and title.
 */
package topup

import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.data.remote.topup.response.TopUpCashResponseModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpConfigResponseDto
import com.tech.bazaar.topup.data.remote.topup.response.TopUpResponseModel
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import payment.PaymentMethod
import retrofit2.Response

/** The top-up calls and the top-up state kept in the preferences, as TopUpFacade joins them. */
interface TopUpRepository {
    suspend fun submitTezCash(model: TopUpTezCashRequestModel): Response<TopUpCashResponseModel>
    suspend fun fetchAllRequests(): Response<RequestListResponseModel?>
    suspend fun submitTopUp(endPoint: String, model: TopUpRequestModel): Response<TopUpResponseModel?>
    suspend fun fetchWallets(): Response<TopUpConfigResponseDto>
    suspend fun fetchOptions(endPoint: String): Response<TopUpAvailabilityResponseDto>
    val isReady: Boolean
    val isEnabled: Boolean
    fun clearState()
    /**
     * May give null, so callers check the result before reading the detail.
     */
    fun getOptionDetail(option: PaymentMethod): TopUpOptionsDetail?
    fun selectOption(options: TopUpOptions?)
    /**
     * Of the state, only wallet and availability can be set directly; selectedOption changes
     * through selectOption, which also accepts null.
     */
    var wallet: UserWallet?
    val selectedOption: TopUpOptions?
    fun reset()
    /**
     * isVisible and isLoading are read-only here; nothing in this interface sets them.
     */
    val isVisible: Boolean
    val isLoading: Boolean
    var availability: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse
    val plan: PaymentMethod?
    val title: String
}
