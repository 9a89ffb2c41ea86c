/*
 * Converts BusinessTypeRequestModel to and from JSON, using the key businessTypeName for
 * otherBusinessName. fromJson matches each key to options by index and builds the model once the
 * object ends, while toJson always writes both keys. The two String adapters differ only in
 * whether fromJson rejects a null.
 */
package com.tech.bazaar.talnevik.business.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR BusinessTypeRequestModel
 */
class BusinessTypeRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessTypeRequestModel>() {
    /**
     * The when branches in fromJson depend on this order: 0 is businessKey and 1 is
     * businessTypeName.
     */
    private val options = JsonReader.Options.of("businessKey", "businessTypeName")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "businessKey")
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "otherBusinessName")

    override fun fromJson(reader: JsonReader): BusinessTypeRequestModel {
        reader.beginObject()
        var businessKey: String? = null
        var otherBusinessName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businessKey =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "businessKey", "businessKey", reader
                        )
                }
                1 -> otherBusinessName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent businessKey throws missingProperty here; an explicit null was already rejected
        // above with unexpectedNull.
        return BusinessTypeRequestModel(
            businessKey
                ?: throw Util.missingProperty("businessKey", "businessKey", reader),
            otherBusinessName
        )
    }

    override fun toJson(writer: JsonWriter, value: BusinessTypeRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessKey")
        stringAdapter.toJson(writer, value.businessKey)
        writer.name("businessTypeName")
        nullableStringAdapter.toJson(writer, value.otherBusinessName)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the type name and 1 for
        // the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("BusinessTypeRequestModel")
                .append(')')
        }
    }
}
