/*
 * Reads and writes MultiLoginDto as a JSON object with Moshi's streaming API. It matches the
 * single "flag" key through a prebuilt options table and passes the value to a nullable string
 * adapter.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class MultiLoginDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MultiLoginDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("flag")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "flag")

    override fun fromJson(reader: JsonReader): MultiLoginDto {
        var flag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means "flag". Index -1 means an unknown key, whose name and value are both
            // skipped. If "flag" appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> flag = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent or JSON-null flag yields flag = null.
        return MultiLoginDto(flag = flag)
    }

    override fun toJson(writer: JsonWriter, value_: MultiLoginDto?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MultiLoginDto)"
}
