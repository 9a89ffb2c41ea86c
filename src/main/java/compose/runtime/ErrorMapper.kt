package compose.runtime

import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * Reads the backend's error body ({"statusCode" or "code", "message", "errors"}) into a message
 * and a code; a blank message falls back to the first of "errors".
 */
class ErrorMapper(private val gson: Gson) {

    class ErrorResponse(val message: String, val code: Int, val messages: List<String>? = null) {
        /** The text shown to the user. */
        val uiMessage: String
            get() = message
    }

    private class ErrorBody(
        val statusCode: Int? = null,
        val code: Int? = null,
        val message: String? = null,
        val errors: List<String>? = null
    )

    fun parseError(errorResponse: ResponseBody?): ErrorResponse {
        val body = try {
            gson.fromJson(errorResponse?.charStream(), ErrorBody::class.java)
        } catch (e: Exception) {
            null
        }
        val message = body?.message?.takeUnless { it.isBlank() } ?: body?.errors?.firstOrNull() ?: ""
        return ErrorResponse(message, body?.statusCode ?: body?.code ?: 0, body?.errors)
    }

    fun parse(errorBody: ResponseBody?): ErrorResponse = parseError(errorBody)

    fun mapError(errorBody: ResponseBody?): ErrorResponse = parseError(errorBody)

    fun toErrorResponse(errorBody: ResponseBody?): ErrorResponse = parseError(errorBody)
}

typealias ErrorParser = ErrorMapper
