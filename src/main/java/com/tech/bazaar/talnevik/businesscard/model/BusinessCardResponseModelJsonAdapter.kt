/*
 * Converts BusinessCardResponseModel to and from JSON. fromJson reads the cards map through an
 * adapter built for Map<LanguageOption, List<BusinessCardModel>>, which in turn uses
 * BusinessCardModel's adapter for each list element. It reads flag as a plain string. cards is
 * required, but flag is not: a missing or null flag simply stays null.
 */
package com.tech.bazaar.talnevik.businesscard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.khata.language.LanguageOption

class BusinessCardResponseModelJsonAdapter(moshi: Moshi):
    JsonAdapter<BusinessCardResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "cards",
        "flag"
    )
    /**
     * Types.newParameterizedType rebuilds the full generic type, because Map::class.java alone
     * loses the key and element types that Moshi needs to pick the nested adapters.
     */
    private val cardsAdapter: JsonAdapter<Map<LanguageOption,
            List<BusinessCardModel>>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java,
            LanguageOption::class.java, Types.newParameterizedType(
                List::class.java,
                BusinessCardModel::class.java
            )),
        emptySet(), "cards")
    private val flagAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "flag")

    override fun fromJson(reader: JsonReader): BusinessCardResponseModel {
        reader.beginObject()
        var cards:
                Map<LanguageOption, List<BusinessCardModel>>? = null
        var flag: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cards = cardsAdapter.fromJson(reader)
                    // An explicit JSON null for cards fails here; an absent cards key is caught
                    // after the loop by missingProperty.
                    if (cards == null) {
                        throw Util.unexpectedNull("cards", "cards",
                            reader)
                    }
                }
                // There is no null check here, because flag is nullable in the model, so a JSON
                // null or an absent key is accepted.
                1 -> flag = flagAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (cards == null) {
            throw Util.missingProperty("cards", "cards", reader)
        }
        return BusinessCardResponseModel(cards, flag)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessCardResponseModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, value_.cards)
        writer.name("flag")
        flagAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }

    /**
     * The capacity of 47 is exact: 21 characters for the prefix, 25 for
     * "BusinessCardResponseModel" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BusinessCardResponseModel").append(')')
    }
}
