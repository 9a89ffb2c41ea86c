package app.network

import com.tech.bazaar.talnevik.auth.model.KhataSyncResponse
import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerBatchRequestModel
import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerBatchResponse
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionBatchRequestModel
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionBatchResponse
import com.tech.bazaar.talnevik.customer.model.CustomerCheckReminderResponse
import com.tech.bazaar.talnevik.customer.model.CustomerMessageReminderReportRequest
import com.tech.bazaar.talnevik.customer.model.CustomerMessageReminderTemplateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Ledger sync (up and down) and the customer SMS reminders on the core API. */
interface KhataSyncApi {
    @GET("/v1/khata/sync/{businessId}")
    suspend fun getIncrementalSync(@Path("businessId") businessId: String, @Query("since") since: Long): Response<KhataSyncResponse>

    /** Customers made or changed on the phone, keyed in the answer by the reference ids sent. */
    @POST("/v1/khata/customer/batch")
    suspend fun syncCustomers(@Body request: LanvonoCustomerBatchRequestModel): Response<LanvonoCustomerBatchResponse>

    /** Ledger entries made or changed on the phone, keyed in the answer by the reference ids sent. */
    @POST("/v1/khata/transaction/batch")
    suspend fun syncTransactions(@Body request: LanvonoTransactionBatchRequestModel): Response<LanvonoTransactionBatchResponse>

    @GET("/v1/khata/{businessId}/customer/{customerId}/reminder")
    suspend fun getCustomerByPhone(
        @Path("businessId") businessId: String,
        @Path("customerId") customerId: String
    ): Response<CustomerCheckReminderResponse>

    @POST("/v1/khata/{businessId}/customer/{customerId}/reminder")
    suspend fun sendReminder(
        @Path("businessId") businessId: String,
        @Path("customerId") customerId: String,
        @Body request: CustomerMessageReminderReportRequest
    ): Response<Unit>

    @GET("/v1/khata/{businessId}/reminder/template")
    suspend fun getReminderTemplate(
        @Path("businessId") businessId: String,
        @Query("customerId") customerId: String
    ): Response<CustomerMessageReminderTemplateResponse>

    @POST("/v1/khata/customer/{customerId}/reminded")
    suspend fun markCustomerReminded(@Path("customerId") customerId: String): Response<Unit>
}
