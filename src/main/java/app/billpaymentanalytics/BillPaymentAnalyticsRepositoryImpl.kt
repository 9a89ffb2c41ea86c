package app.billpaymentanalytics

import app.analytics3.BillPaymentAnalytics
import app.packages.remote.PackageRepository
import app.result.Result
import airtime.data.sources.ResultSource
import compose.runtime.ErrorMapper
import retrofit2.HttpException
import java.io.IOException

class BillPaymentAnalyticsRepositoryImpl(
    private val remoteDataSource: PackageRepository,
    private val errorParser: ErrorMapper
) : ResultSource<BillPaymentAnalytics, String, Int> {
    /**
     * Every outcome comes back as a Result. HTTP and network failures become errors, and only
     * other exceptions escape.
     */
    override suspend fun fetchResults(): Result<BillPaymentAnalytics, String, Int> {
        return try {
            val apiResponse = remoteDataSource.fetch()
            val response = apiResponse.body()?.body
            // A successful status with a missing body still counts as an error and goes through
            // the error-body parser.
            if (apiResponse.isSuccessful && response != null) {
                // Map the data from the remote response to a business model object
                Result.Success(
                    BillPaymentAnalytics(
                        totalProfit = response.totalProfit,
                        totalSales = response.totalSales
                    )
                )
            } else {
                // Parse the error body of the failed response
                val errorResponse = errorParser.parse(apiResponse.errorBody())
                Result.Error(errorResponse.message, errorResponse.code)
            }
        } catch (httpException: HttpException) {
            // Catch and map server HTTP failures
            Result.Error(httpException.message.toString(), httpException.code())
        } catch (ioException: IOException) {
            // Catch no-internet, timeouts, or network interruptions
            Result.Error(ioException.localizedMessage ?: "", 100)
        }
    }
}
