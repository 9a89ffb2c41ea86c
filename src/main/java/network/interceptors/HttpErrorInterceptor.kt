/*
 * Sends the request and turns transport failures and HTTP error codes into analytics events and
 * logged exceptions. An IOException is tracked, logged, and then rethrown unchanged. A 4xx or 5xx
 * reply is wrapped in a client or server exception, logged, and replaced by a rebuilt response
 * that carries the same body and code. Any other status passes through untouched.
 */
package network.interceptors

import analytics.AnalyticsSink
import com.dorbelia.core_network.http.ClientHttpException
import com.dorbelia.core_network.http.CustomHttpException
import com.dorbelia.core_network.http.ServerHttpException
import java.io.IOException
import logging.AnalyticsClient
import logging.ExceptionLogger
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import telemetry.AnalyticsLogger

class HttpErrorInterceptor(
    private val exceptionLogger: ExceptionLogger,
    analytics: AnalyticsLogger
) : Interceptor {

    /**
     * The field is typed as AnalyticsSink but cast back to AnalyticsLogger at each use, so the
     * object passed in must remain an AnalyticsLogger.
     */
    private val analytics: AnalyticsSink = analytics

    companion object {
        private fun buildErrorResponse(
            response: Response,
            e: CustomHttpException
        ): Response {
            // The rebuilt response reuses the original body and takes its code and message from
            // the exception, always reporting HTTP/1.1. Its request is rebuilt from the URL alone,
            // so the original method and headers are dropped.
            return Response.Builder().apply {
                this.body(response.body)
                this.code(e.code)
                this.message(e.message.toString())
                this.protocol(Protocol.HTTP_1_1)
                this.request(
                    Request.Builder()
                        .url(response.request.url)
                        .build()
                )
            }.build()
        }
    }

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val apiUrl = chain.request().url.toString()
        val response: Response

        try {
            response = chain.proceed(chain.request())
        } catch (e: IOException) {
            val properties = hashMapOf<String, Any>(
                "BZ_ExceptionName" to e::class.java.simpleName,
                "BZ_ErrorMessage" to e.message.toString(),
                "BZ_ApiUrl" to apiUrl
            )
            (this.analytics as AnalyticsLogger).client.let {
                (it as AnalyticsClient).track("client_api_failures", properties)
            }
            exceptionLogger.log(
                e,
                mapOf("BZ_ApiUrl" to apiUrl)
            )
            // The exception is rethrown after logging so that callers still see the network
            // failure.
            throw e
        }
        // For example, a 404 takes the first branch and a 503 the second, while a 200 or a 302 is
        // returned as it came. Retrofit's Response.error accepts only codes of 400 or higher,
        // which both ranges meet.
        when (response.code) {
            in 400..499 -> {
                val e = ClientHttpException(retrofit2.Response.error(response.code, response.body))
                (this.analytics as AnalyticsLogger).logError("client_http_error", e, apiUrl)
                // Each HTTP error is recorded in two places: an analytics event and the exception
                // log, which also stores the status code.
                logHttpError(e, apiUrl, response)
                return buildErrorResponse(response, e)
            }
            in 500..599 -> {
                val e = ServerHttpException(retrofit2.Response.error(response.code, response.body))
                (this.analytics as AnalyticsLogger).logError("server_http_error", e, apiUrl)
                logHttpError(e, apiUrl, response)
                return buildErrorResponse(response, e)
            }
            else -> {
                return response
            }
        }
    }

    private fun logHttpError(
        e: CustomHttpException,
        apiUrl: String,
        response: Response
    ) {
        exceptionLogger.log(
            e,
            mapOf(
                "BZ_ApiUrl" to apiUrl,
                "BZ_httpCode" to response.code
            )
        )
    }
}
