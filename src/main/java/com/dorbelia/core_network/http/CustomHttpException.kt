package com.dorbelia.core_network.http

import retrofit2.Response
import java.io.StringReader
import org.json.JSONObject
import org.json.simple.JSONArray
import org.json.simple.parser.JSONParser
import org.json.simple.JSONObject as SimpleJSONObject

open class CustomHttpException(val response: Response<*>) : RuntimeException() {
    val body: String?
    val errorCode: Int
    val errorMessage: String

    init {
        body = response.errorBody()?.string()
        // If reading an integer "code" from the body throws for any reason, the HTTP status code is used.
        errorCode = try {
            JSONObject(body).getInt("code")
        } catch (e: Exception) {
            response.raw().code
        }
        // Prefer the body's "message"; if it is missing or blank use the first entry of "errors"
        errorMessage = try {
            val json = JSONParser().parse(StringReader(body)) as SimpleJSONObject
            val possibleMessage =
                json["message"]?.let { it as String }.takeUnless { it.isNullOrBlank() } ?: (json["errors"] as JSONArray)[0].let { it as String }
            possibleMessage
        } catch (e: Exception) {
            response.raw().message
        }
    }

    /**
     * Example: code 404 and message "Not found" give "HTTP 404 Not found".
     */
    override val message: String
        get() = "HTTP $errorCode $errorMessage"
}
