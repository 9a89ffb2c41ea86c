package compose.runtime

import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * Reads the backend's error body ({"statusCode", "message"}) into a message and a code.
 */
class ErrorMapper(private val gson: Gson) {

    class ErrorResponse(val message: String, val code: Int)

    private class ErrorBody(val statusCode: Int? = null, val message: String? = null)

    fun parseError(errorResponse: ResponseBody?): ErrorResponse {
        val body = try {
            gson.fromJson(errorResponse?.charStream(), ErrorBody::class.java)
        } catch (e: Exception) {
            null
        }
        return ErrorResponse(body?.message ?: "", body?.statusCode ?: 0)
    }
}
