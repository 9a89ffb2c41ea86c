/*
 * Fetches top-up availability for the zone held in repository.title and caches the status in
 * repository.availability. A null or empty zone returns Failure without a request and leaves the
 * cached value as it was. Once a request is attempted, every outcome writes the cache: the fetched
 * status on success, DISABLED on an error response, a null body or a thrown exception.
 */
package app.topup.config

import app.model.status.AvailabilityStatus
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto.TopUpAvailabilityResponse
import compose.runtime.ErrorMapper
import topup.TopUpRepository
import network.Result
import topup.TopUpFacade

class TopUpAvailabilityUseCaseImpl(
    topUpFacade: TopUpFacade,
    private val errorMapper: ErrorMapper,
) : TopUpAvailabilityUseCase {

    private val repository: TopUpRepository = topUpFacade

    override suspend fun getAvailability(): Result<TopUpAvailabilityResponse> {
        return try {
            val zoneId = repository.title
            if (zoneId.isNullOrEmpty()) {
                Result.Failure(message = "ZoneId not found")
            } else {
                val response = repository.fetchOptions(zoneId)
                val body = response.body()
                // Success needs both isSuccessful and a non-null body; only then is the fetched status
                // stored.
                if (response.isSuccessful && body != null) {
                    val result = body.response
                    repository.availability = result
                    Result.Success(result)
                } else {
                    repository.availability = TopUpAvailabilityResponse(AvailabilityStatus.DISABLED)
                    // The error body goes through errorMapper, which supplies the failure's
                    // message and code.
                    val error = errorMapper.toErrorResponse(response.errorBody())
                    Result.Failure(message = error.message, code = error.code)
                }
            }
        } catch (e: Exception) {
            repository.availability = TopUpAvailabilityResponse(AvailabilityStatus.DISABLED)
            // NoConnectivityException gets its own result type; any other exception becomes a
            // Failure with its localized message, or empty text if there is none.
            if (e is NoConnectivityException) Result.NoConnectivity()
            else Result.Failure(message = e.localizedMessage.orEmpty())
        }
    }
}
