/*
 * Converts SyncRequestModel to and from JSON with Moshi's streaming API. Both keys are optional:
 * fromJson records whether each one appeared, builds the object with its no-argument constructor,
 * and assigns only the fields that were seen. toJson writes both names in a fixed order.
 */
package com.tech.bazaar.talnevik.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SyncRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("businessId", "state")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "businessId")
    /**
     * javaObjectType asks for the boxed java.lang.Long adapter, so state maps to a nullable Long
     * rather than a primitive long.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "state")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SyncRequestModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): SyncRequestModel {
        var businessId: String? = null
        var businessIdSet = false
        var state: Long? = null
        var stateSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businessId = stringAdapter.fromJson(reader)
                    businessIdSet = true
                }
                1 -> {
                    state = longAdapter.fromJson(reader)
                    stateSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The flags separate an absent key from an explicit null. An absent key leaves the class's
        // initial value and a null overwrites it; both end as null here.
        var result = SyncRequestModel()
        if (businessIdSet) {
            result.businessId = businessId
        }
        if (stateSet) {
            result.state = state
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: SyncRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessId")
        stringAdapter.toJson(writer, value_.businessId)
        writer.name("state")
        longAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
