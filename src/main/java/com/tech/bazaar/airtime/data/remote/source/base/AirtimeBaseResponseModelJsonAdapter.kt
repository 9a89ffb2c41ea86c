/*
 * Converts AirtimeBaseResponseModel to and from JSON with Moshi. fromJson walks the object key by
 * key and hands each known value to the Moshi adapter for its type. It also records in a bitmask
 * which of the three keys appeared. If every key appeared, the plain constructor is used;
 * otherwise a reflective default-argument constructor, looked up once and cached, fills in the
 * Kotlin defaults. toJson always writes all three names in a fixed order.
 */
package com.tech.bazaar.airtime.data.remote.source.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AirtimeBaseResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<AirtimeBaseResponseModel>() {
    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "errors")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

    /**
     * Cached after the first lookup and volatile so other threads see it; if two threads race, the
     * lookup just runs twice and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<AirtimeBaseResponseModel>? = null

    override fun fromJson(reader: JsonReader): AirtimeBaseResponseModel {
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // Each cleared bit marks a property present in the JSON; -8 means all three were read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property stays null
                    // instead of taking its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -8) {
            AirtimeBaseResponseModel(statusCode, message, errors)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<AirtimeBaseResponseModel> = this.constructorRef ?:
            AirtimeBaseResponseModel::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only statusCode and message present, mask0 is -1 and ~1 and ~2, which
            // is -4. Bit 2 stays set, so errors takes its default empty list.
            localConstructor.newInstance(statusCode, message, errors, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AirtimeBaseResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("AirtimeBaseResponseModel").append(')')
        }
    }
}
