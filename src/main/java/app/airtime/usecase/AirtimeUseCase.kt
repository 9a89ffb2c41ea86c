/*
 * Declares the two suspending airtime calls, each returning its data or an error wrapped in
 * ApiResult.
 */
package app.airtime.usecase

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import io.AirtimeAnalytics
import result2.ApiResult

interface AirtimeUseCase {
    suspend fun getAirtimeUserAnalytics(): ApiResult<AirtimeAnalytics>
    suspend fun getTelcoConfigurations(): ApiResult<List<TelcoConfig>>
}
