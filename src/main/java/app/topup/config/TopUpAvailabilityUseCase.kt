/*
 * Contract for a suspend call that fetches top-up availability as a Result.
 */
package app.topup.config

import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto.TopUpAvailabilityResponse
import network.Result

interface TopUpAvailabilityUseCase {
    suspend fun getAvailability(): Result<TopUpAvailabilityResponse>
}
