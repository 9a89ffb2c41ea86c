/*
 * Converts PaginationDto to and from JSON, mapping the short keys "kcState", "ktState" and
 * "cbState" onto the three Long properties. One Long adapter from Moshi decodes and encodes all
 * three values. fromJson gathers them into nullable locals and builds the object only after the
 * closing brace. toJson writes the keys back in the same fixed order.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationDto>() {
    val options: JsonReader.Options = JsonReader.Options.of("kcState", "ktState", "cbState")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "khataCustomerState")

    override fun fromJson(reader: JsonReader): PaginationDto {
        // Nullable locals tell an absent key apart from a real value, since any Long, including 0,
        // is valid.
        var kcState: Long? = null
        var ktState: Long? = null
        var cbState: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Error messages name the Kotlin property first and the JSON key second.
                    kcState = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("khataCustomerState", "kcState", reader)
                }
                1 -> {
                    ktState = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("khataTransactionState", "ktState", reader)
                }
                2 -> {
                    cbState = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbookTransactionState", "cbState", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object lacking both kcState and
        // cbState reports kcState.
        return PaginationDto(
            khataCustomerState = kcState ?: throw Util.missingProperty("khataCustomerState", "kcState", reader),
            khataTransactionState = ktState ?: throw Util.missingProperty("khataTransactionState", "ktState", reader),
            cashbookTransactionState = cbState ?: throw Util.missingProperty("cashbookTransactionState", "cbState", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginationDto?) {
        // A null value throws NullPointerException before anything is written, leaving the writer
        // untouched.
        val data = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("kcState")
        longAdapter.toJson(writer, data.khataCustomerState)
        writer.name("ktState")
        longAdapter.toJson(writer, data.khataTransactionState)
        writer.name("cbState")
        longAdapter.toJson(writer, data.cashbookTransactionState)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginationDto)"
}
