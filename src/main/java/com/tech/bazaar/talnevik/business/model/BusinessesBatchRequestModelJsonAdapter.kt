/*
 * Converts BusinessesBatchRequestModel to and from JSON, handing each list element to the adapter
 * Moshi supplies for BusinessRequestDTO. fromJson requires the businesses key: if it is absent it
 * throws missingProperty, and an explicit null throws unexpectedNull, while an empty list is
 * accepted. Unknown keys are skipped, and a repeated businesses key keeps its last value.
 */
package com.tech.bazaar.talnevik.business.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.business.model.dto.BusinessRequestDTO

class BusinessesBatchRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessesBatchRequestModel>() {
    private val options = JsonReader.Options.of("businesses")
    /**
     * The list type is built with Types.newParameterizedType because List<BusinessRequestDTO>
     * loses its element type at runtime.
     */
    private val listAdapter = moshi.adapter<List<BusinessRequestDTO>>(
        Types.newParameterizedType(MutableList::class.java, BusinessRequestDTO::class.java), emptySet(), "businesses"
    )

    override fun fromJson(reader: JsonReader): BusinessesBatchRequestModel {
        reader.beginObject()
        var businesses: List<BusinessRequestDTO>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businesses = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "businesses", "businesses", reader
                    )
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BusinessesBatchRequestModel(
            businesses ?: throw Util.missingProperty("businesses", "businesses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BusinessesBatchRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businesses")
        listAdapter.toJson(writer, value.businesses)

        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length: 21 for the prefix, 27 for "BusinessesBatchRequestModel" and 1
        // for the parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("BusinessesBatchRequestModel")
                .append(')')
        }
    }
}
