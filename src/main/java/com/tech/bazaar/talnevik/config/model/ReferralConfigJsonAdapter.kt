/*
 * Serializes ReferralConfig to and from a JSON object through Moshi's streaming API. The options
 * table fixes the index of each key. fromJson sends each index to a string, integer or map adapter
 * and keeps the values in locals, then builds the object once the JSON object ends. toJson writes
 * all four keys in table order.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.khata.language.LanguageOption

@Suppress("DEPRECATION")
class ReferralConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralConfig>() {

    /**
     * The indices follow this order: "flag" is 0, "amount" 1, "tnc" 2 and "tncL10n" 3. The when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("flag", "amount", "tnc", "tncL10n")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "flag")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * The JSON key is "tncL10n" but the property is tncl10n. Both spellings must be kept apart
     * when renaming either one.
     */
    private val tncL10nAdapter: JsonAdapter<Map<LanguageOption, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                LanguageOption::class.java,
                String::class.java
            ),
            emptySet(),
            "tncl10n"
        )

    override fun fromJson(reader: JsonReader): ReferralConfig {
        var flag: String? = null
        var amount: Int? = null
        var tnc: String? = null
        var tncl10n: Map<LanguageOption, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Every field is optional. An absent or null key leaves its local null, and a
            // duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> flag = stringAdapter.fromJson(reader)
                1 -> amount = integerAdapter.fromJson(reader)
                2 -> tnc = stringAdapter.fromJson(reader)
                3 -> tncl10n = tncL10nAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralConfig(
            flag = flag,
            amount = amount,
            tnc = tnc,
            tncl10n = tncl10n
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralConfig?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("flag"); stringAdapter.toJson(writer, value.flag)
        writer.name("amount"); integerAdapter.toJson(writer, value.amount)
        writer.name("tnc"); stringAdapter.toJson(writer, value.tnc)
        writer.name("tncL10n"); tncL10nAdapter.toJson(writer, value.tncl10n)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralConfig)"
}
