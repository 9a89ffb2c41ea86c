/*
 * Declares the Retrofit interface for the bill-payment backend, which covers listing billers,
 * inquiring a bill by biller and consumer number, paging transaction history, fetching analytics
 * and submitting a payment. Every method returns a Retrofit Response, so a non-success HTTP status
 * comes back as a value and callers must check it and the body themselves.
 */
package billpayment.data.api

import com.tech.bazaar.billpayment.data.source.remote.analytics.response.BillPaymentAnalyticsResponseDto
import com.tech.bazaar.billpayment.data.source.remote.billInquiry.response.BillInquiryResponseDto
import com.tech.bazaar.billpayment.data.source.remote.billhistory.response.BillHistoryResponseModel
import com.tech.bazaar.billpayment.data.source.remote.billprovider.response.GetBillProvidersResponseModel
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import com.tech.bazaar.billpayment.data.source.remote.payment.response.BillPayResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints of the bill-payment backend; each method is a suspend call.
 */
interface BillPaymentApi {

    /**
     * Retrofit URL-encodes both path values, so biller "A" and consumer "123" request
     * /v1/bill/payment/inquiry/A/123.
     */
    @GET("/v1/bill/payment/inquiry/{billerId}/{consumerNumber}")
    suspend fun inquireBill(
        @Path("billerId") billerId: String,
        @Path("consumerNumber") consumerNumber: String
    ): Response<BillInquiryResponseDto>

    @GET("/v1/bill/payment/billers")
    suspend fun getBillers(): Response<GetBillProvidersResponseModel>

    /**
     * The caller drives paging; both values are sent as query parameters, as in
     * ?pageNumber=2&pageSize=20.
     */
    @GET("/v1/bill/payment/transaction/all")
    suspend fun getBillHistory(
        @Query("pageNumber")pageNumber: Int,
        @Query("pageSize")pageSize: Int,
    ): Response<BillHistoryResponseModel>

    @GET("/v1/bill/payment/transaction/analytics")
    suspend fun getBillPaymentAnalytics(): Response<BillPaymentAnalyticsResponseDto>

    /**
     * The converter configured on the Retrofit instance serializes the request DTO into the POST
     * body.
     */
    @POST("/v1/bill/payment")
    suspend fun payBill(
        @Body billPayRequestDto: BillPayRequestDto): Response<BillPayResponseDto>
}
