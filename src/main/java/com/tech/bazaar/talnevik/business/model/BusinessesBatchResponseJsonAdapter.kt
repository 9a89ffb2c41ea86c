/*
 * Converts between a JSON object holding one known key, a string-keyed map of BusinessResponseDTO
 * values, and a BusinessesBatchResponse. fromJson scans the object's names and hands the map to an
 * adapter obtained from Moshi, failing if the map is null or absent. toJson writes the same
 * one-key shape back.
 */
package com.tech.bazaar.talnevik.business.model

import com.tech.bazaar.talnevik.business.model.dto.BusinessResponseDTO

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class BusinessesBatchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessesBatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("businesses")

    /**
     * Looked up from Moshi once at construction and reused on every call; each map value is
     * decoded by whatever adapter Moshi holds for BusinessResponseDTO.
     */
    private val businessesAdapter: JsonAdapter<Map<String, BusinessResponseDTO>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            BusinessResponseDTO::class.java), emptySet(), "businesses")

    public override fun fromJson(reader: JsonReader): BusinessesBatchResponse {
        var businesses: Map<String, BusinessResponseDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and a repeated key simply overwrites the
                // earlier map.
                0 -> businesses = businessesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businesses", "businesses", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, reaches here with businesses still null, so the
        // missing-property error is thrown.
        return BusinessesBatchResponse(
            businesses = businesses ?: throw Util.missingProperty("businesses", "businesses", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BusinessesBatchResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businesses")
        businessesAdapter.toJson(writer, value_.businesses)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the text built: 21 + 23 + 1 characters.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BusinessesBatchResponse").append(')')
        }
}
