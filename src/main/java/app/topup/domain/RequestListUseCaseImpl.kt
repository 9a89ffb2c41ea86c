/*
 * Fetches the top-up request list from the repository, tracks a success or failure analytics
 * event, and maps the outcome to a Result. A successful response with a body gives Success. Any
 * other response goes through the error mapper to Failure. Exceptions become NoConnectivity or
 * Failure, except cancellation, which is rethrown.
 */
package app.topup.domain

import app.analytics4.AnalyticsTracker
import network.Result
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import compose.runtime.ErrorMapper
import topup.TopUpRepository
import lanvono.BaseEvent
import topup.TopUpFacade
import kotlin.coroutines.cancellation.CancellationException

class RequestListUseCaseImpl(
    topUpFacade: TopUpFacade,
    private val errorParser: ErrorMapper,
    private val tracker: AnalyticsTracker
) : RequestListUseCase {

    private val api: TopUpRepository = topUpFacade

    override suspend fun getRequestList(): Result<List<RequestListResponseModel.RequestModel>> {

        try {
            val response = api.fetchAllRequests()

            if (response.isSuccessful) {
                // The return inside run leaves getRequestList, so a null body falls through to the
                // failure path.
                response.body()?.run {

                    tracker.track(BaseEvent(null, "get_topup_history_api_success"))
                    return Result.Success(responseData)

                }
            }
            tracker.track(BaseEvent(null, "get_topup_history_api_failure"))
            val error = errorParser.parse(response.errorBody())
            return Result.Failure(message = error.message, code = error.code)

        } catch (exception: Exception) {
            // Rethrowing keeps coroutine cancellation working, because catching it here would turn
            // a cancelled call into a Failure.
            if (exception is CancellationException) throw exception

            tracker.track(BaseEvent(null, "get_topup_history_api_failure"))
            return if (exception is NoConnectivityException) Result.NoConnectivity() else Result.Failure(
                message = exception.localizedMessage ?: ""
            )
        }

    }


}
