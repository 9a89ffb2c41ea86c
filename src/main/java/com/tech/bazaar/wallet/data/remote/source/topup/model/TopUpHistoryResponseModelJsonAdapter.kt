/*
 * Reads and writes a top-up history response, mapping the JSON key body onto responseData
 * alongside the shared statusCode, message and errors keys. Only body is a constructor parameter,
 * so its presence goes into a bitmask while the three inherited properties get separate seen
 * flags. The object is built through the plain constructor or a cached reflective one that
 * supplies the default body. Each inherited property seen in the JSON is then assigned onto it,
 * and unseen ones keep the superclass defaults. toJson writes all four keys in a fixed order.
 */
package com.tech.bazaar.wallet.data.remote.source.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.wallet.data.remote.source.topup.model.TopUpHistoryResponseModel.RequestModel
import java.lang.reflect.Constructor

public class TopUpHistoryResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpHistoryResponseModel>() {
    /**
     * Indexes are 0 body, 1 statusCode, 2 message, 3 errors; this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "statusCode", "message", "errors")

    private val responseDataAdapter: JsonAdapter<List<RequestModel>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            RequestModel::class.java), emptySet(), "responseData")

    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<TopUpHistoryResponseModel>? = null

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TopUpHistoryResponseModel").append(')') }
    override fun fromJson(reader: JsonReader): TopUpHistoryResponseModel {
        var responseData: List<RequestModel>? = null
        var statusCode: Int? = null
        var statusCodeSet = false
        var message: String? = null
        var messageSet = false
        var errors: List<String>? = null
        var errorsSet = false
        // A cleared bit marks a constructor property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, here and in the other branches.
                    responseData = responseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    errors = errorsAdapter.fromJson(reader)
                    errorsSet = true
                }
                -1 -> {
                    // Unknown keys are consumed whole so the loop stays aligned with the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: TopUpHistoryResponseModel
        // mask0 is -2 exactly when body appeared; a body of JSON null is passed through as null
        // rather than replaced by the empty default.
        if (mask0 == -2) {
            result = TopUpHistoryResponseModel(
                responseData = responseData
            )
        } else {
            // A missing body is filled in with its default by the synthetic constructor
            val localConstructor = this.constructorRef
                ?: TopUpHistoryResponseModel::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here mask0 is still -1, so bit 0 tells the constructor to use the default empty list
            // for body.
            result = localConstructor.newInstance(responseData, mask0, null)
        }
        // These assignments must come after construction; a statusCode key with value null sets
        // null, while a missing key keeps 0.
        if (statusCodeSet) {
            result.statusCode = statusCode
        }
        if (messageSet) {
            result.message = message
        }
        if (errorsSet) {
            result.errors = errors
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TopUpHistoryResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        responseDataAdapter.toJson(writer, value_.responseData)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
