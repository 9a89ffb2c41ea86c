/*
 * A suspending call that returns the top-up request list wrapped in a Result.
 */
package app.topup.domain

import network.Result
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel

interface RequestListUseCase {
    suspend fun getRequestList(): Result<List<RequestListResponseModel.RequestModel>>
}
