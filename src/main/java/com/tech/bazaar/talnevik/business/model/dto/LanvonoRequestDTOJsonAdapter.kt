/*
 * Reads and writes LanvonoRequestDTO as a JSON object with four keys. fromJson records in the
 * bitmask mask0 which of the two defaulted amounts appeared. If both appeared, it calls the
 * constructor directly; if either is missing, it calls by reflection the constructor that takes
 * the mask, and Kotlin applies the defaults for the missing amounts. That constructor is looked up
 * once and kept in constructorRef. toJson always writes all four keys, so an object it writes
 * reads back through the direct path.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanvonoRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LanvonoRequestDTO>() {
    val options: JsonReader.Options = JsonReader.Options.of("referenceId", "title", "amountPayable", "amountReceivable")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "referenceId")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amountPayable")

    @Volatile
    var constructorRef: Constructor<LanvonoRequestDTO>? = null

    override fun fromJson(reader: JsonReader): LanvonoRequestDTO {
        var referenceId: String? = null
        var title: String? = null
        var amountPayable: Double = 0.0
        var amountReceivable: Double = 0.0
        // Starts with every bit set. Bit value 4 stands for amountPayable and bit value 8 for
        // amountReceivable, and each bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId", "referenceId", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    amountPayable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPayable", "amountPayable", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    amountReceivable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountReceivable", "amountReceivable", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with the bits 4 and 8 cleared, meaning both amounts were present. Example: a
        // body with only amountPayable leaves mask0 at -5 and takes the reflective branch. There,
        // bit 8 is still set, so amountReceivable takes its default of 0.0.
        return if (mask0 == -13) {
            if (referenceId == null) {
                throw Util.missingProperty("referenceId", "referenceId", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            LanvonoRequestDTO(referenceId = referenceId, title = title, amountPayable = amountPayable, amountReceivable = amountReceivable)
        } else {
            val constructor = constructorRef ?: LanvonoRequestDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Slots follow the constructor's parameter order: the four properties, then the mask,
            // then null for the marker argument.
            val localVarargs = arrayOfNulls<Any>(6)
            if (referenceId == null) {
                throw Util.missingProperty("referenceId", "referenceId", reader)
            }
            localVarargs[0] = referenceId
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            localVarargs[1] = title
            localVarargs[2] = amountPayable
            localVarargs[3] = amountReceivable
            localVarargs[4] = mask0
            localVarargs[5] = null
            constructor.newInstance(*localVarargs)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LanvonoRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("amountPayable")
        doubleAdapter.toJson(writer, value_.amountPayable)
        writer.name("amountReceivable")
        doubleAdapter.toJson(writer, value_.amountReceivable)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("LanvonoRequestDTO")
        append(')')
    }

}
