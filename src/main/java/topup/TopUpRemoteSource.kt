/*
 * Declares the wallet API's top-up calls as suspend functions that give the Retrofit Response
 * itself, so each caller checks the status and reads the body or the error body.
 */
package topup

import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.data.remote.topup.response.TopUpCashResponseModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpConfigResponseDto
import com.tech.bazaar.topup.data.remote.topup.response.TopUpResponseModel
import retrofit2.Response

/** The wallet API's top-up calls. */
interface TopUpRemoteSource {
    suspend fun submitTezCash(model: TopUpTezCashRequestModel): Response<TopUpCashResponseModel>
    /**
     * Here and in submitTopUp the body type is nullable; the other three calls declare a non-null
     * body.
     */
    suspend fun fetchAllRequests(): Response<RequestListResponseModel?>
    suspend fun submitTopUp(endPoint: String, model: TopUpRequestModel): Response<TopUpResponseModel?>
    suspend fun fetchWallets(): Response<TopUpConfigResponseDto>
    suspend fun fetchOptions(endPoint: String): Response<TopUpAvailabilityResponseDto>
}
