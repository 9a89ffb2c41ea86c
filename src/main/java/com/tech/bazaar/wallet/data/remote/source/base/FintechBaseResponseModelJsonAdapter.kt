/*
 * Reads and writes the shared response envelope as a JSON object with statusCode, message and
 * errors keys. fromJson matches each key against a fixed options table and decodes its value with
 * a per-type delegate adapter. It records which keys appeared in a bitmask. That mask chooses
 * between the plain constructor and a cached reflective one that fills absent fields with their
 * declared defaults. toJson writes all three keys in a fixed order.
 */
package com.tech.bazaar.wallet.data.remote.source.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FintechBaseResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FintechBaseResponseModel>() {
    /**
     * Key order fixes the indexes selectName returns: 0 statusCode, 1 message, 2 errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "errors")

    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<FintechBaseResponseModel>? = null

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FintechBaseResponseModel").append(')') }

    override fun fromJson(reader: JsonReader): FintechBaseResponseModel {
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys clears bits 0 to 2, and -1 and ~1 and ~2 and ~4 gives -8. A key
        // present with a JSON null value still counts, so that field becomes null rather than its
        // default.
        if (mask0 == -8) {
            return FintechBaseResponseModel(
                statusCode = statusCode,
                message = message,
                errors = errors
            )
        }
        // Missing properties are filled in with their defaults by the synthetic constructor
        val localConstructor = this.constructorRef
            ?: FintechBaseResponseModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits tell the constructor which arguments to replace with defaults. For example, a
        // missing message leaves mask -6 with bit 1 set, so message becomes an empty string.
        return localConstructor.newInstance(statusCode, message, errors, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FintechBaseResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
