/*
 * Reads and writes MfaTokenModel as a JSON object with a single optional mfaToken key. Nothing in
 * fromJson throws for missing data, so an empty object {} gives a model whose token is null.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MfaTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<MfaTokenModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mfaToken")

    /**
     * Declared nullable, so an explicit JSON null stores null instead of failing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mfaToken")

    override fun fromJson(reader: JsonReader): MfaTokenModel {
        reader.beginObject()

        var mfaToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> mfaToken = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return MfaTokenModel(mfaToken = mfaToken)
    }

    /**
     * Only a null model throws, while a null token is passed to the string adapter like any other
     * value.
     */
    override fun toJson(writer: JsonWriter, value: MfaTokenModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value.mfaToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaTokenModel)"
}
