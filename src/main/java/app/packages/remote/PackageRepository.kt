package app.packages.remote

import com.tech.bazaar.billpayment.data.source.remote.analytics.response.BillPaymentAnalyticsResponseDto
import retrofit2.Response

interface PackageRepository {
    /**
     * The bill-payment totals as the API answers them.
     */
    suspend fun fetch(): Response<BillPaymentAnalyticsResponseDto>
}
