/*
 * Converts BusinessCardModel to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson accepts keys in any order and keeps each string in a nullable local. It builds the
 * model only after endObject, so an explicit null or an absent key raises Moshi's
 * JsonDataException instead of yielding a half-filled card. toJson writes all six keys in a fixed
 * order through the one shared string adapter.
 */
package com.tech.bazaar.talnevik.businesscard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BusinessCardModelJsonAdapter(moshi: Moshi):
    JsonAdapter<BusinessCardModel>() {
    /**
     * selectName returns the index of a name in this table, so the order here must match the 0 to
     * 5 branches in fromJson; reordering names without reordering branches would put values into
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardFont",
        "cardUpperTextColor",
        "cardNameFont",
        "cardCompanyFont",
        "cardLowerTextColor",
        "cardDrawable"
    )
    /**
     * One String adapter, fetched once in the constructor, serves all six properties in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardFont")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BusinessCardModel {
        reader.beginObject()
        var cardFont: String? = null
        var cardUpperTextColor: String? = null
        var cardNameFont: String? = null
        var cardCompanyFont: String? = null
        var cardLowerTextColor: String? = null
        var cardDrawable: String? = null
        // If a key repeats, the later value overwrites the earlier one; for example
        // {"cardFont":"a","cardFont":"b"} leaves cardFont as "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unrecognised key and skipValue
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipName()        // ignore unknown names
                    reader.skipValue()
                }
                0 -> {
                    // stores cardFont
                    cardFont = stringAdapter.fromJson(reader)
                    // exception if there no cardFont
                    if (cardFont == null) {
                        // A JSON null here fails at once, naming the property and the reader's
                        // path, rather than waiting for the missing-key checks after the loop.
                        throw Util.unexpectedNull(
                            "cardFont",
                            "cardFont",
                            reader
                        )
                    }
                }
                // Branches 1 to 5 repeat the cardFont pattern for their own key: read a string,
                // and reject an explicit null immediately.
                1 -> {
                    cardUpperTextColor = stringAdapter.fromJson(reader)
                    if (cardUpperTextColor == null) {
                        // same as above if()
                        throw Util.unexpectedNull(
                            "cardUpperTextColor",
                            "cardUpperTextColor",
                            reader
                        )
                    }
                }
                2 -> {
                    cardNameFont = stringAdapter.fromJson(reader)
                    if (cardNameFont == null) {
                        throw Util.unexpectedNull(
                            "cardNameFont",
                            "cardNameFont",
                            reader
                        )
                    }
                }
                3 -> {
                    cardCompanyFont = stringAdapter.fromJson(reader)
                    if (cardCompanyFont == null) {
                        throw Util.unexpectedNull(
                            "cardCompanyFont",
                            "cardCompanyFont",
                            reader
                        )
                    }
                }
                4 -> {
                    cardLowerTextColor = stringAdapter.fromJson(reader)
                    if (cardLowerTextColor == null) {
                        throw Util.unexpectedNull(
                            "cardLowerTextColor",
                            "cardLowerTextColor",
                            reader
                        )
                    }
                }
                5 -> {
                    cardDrawable = stringAdapter.fromJson(reader)
                    if (cardDrawable == null) {
                        throw Util.unexpectedNull(
                            "cardDrawable",
                            "cardDrawable",
                            reader
                        )
                    }
                }
            }
        }
        // endObject consumes the closing brace before validation; from here on, a null local can
        // only mean that its key never appeared.
        reader.endObject()
        // every property has to be present in the JSON
        if (cardFont == null) {
            // missingProperty reports an absent key, as distinct from unexpectedNull for an
            // explicit null; for example, {} fails here on cardFont, the first check.
            throw Util.missingProperty(
                "cardFont",
                "cardFont",
                reader
            )
        }
        if (cardUpperTextColor == null) {
            throw Util.missingProperty(
                "cardUpperTextColor",
                "cardUpperTextColor",
                reader
            )
        }
        if (cardNameFont == null) {
            throw Util.missingProperty(
                "cardNameFont",
                "cardNameFont",
                reader
            )
        }
        if (cardCompanyFont == null) {
            throw Util.missingProperty(
                "cardCompanyFont",
                "cardCompanyFont",
                reader
            )
        }
        if (cardLowerTextColor == null) {
            throw Util.missingProperty(
                "cardLowerTextColor",
                "cardLowerTextColor",
                reader
            )
        }
        if (cardDrawable == null) {
            throw Util.missingProperty(
                "cardDrawable",
                "cardDrawable",
                reader
            )
        }
        return BusinessCardModel(
            // sends all the data stored above to BusinessCardModel
            cardFont = cardFont,
            cardUpperTextColor = cardUpperTextColor,
            cardNameFont = cardNameFont,
            cardCompanyFont = cardCompanyFont,
            cardLowerTextColor = cardLowerTextColor,
            cardDrawable = cardDrawable
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BusinessCardModel?) {
        // The message points to nullSafe(), which wraps this adapter so that it emits JSON null
        // itself; this method then only ever handles a real model.
        if (value_ == null) {
            //thrown as exception when app tried to
            //'write' null value
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys go out in the options order, so the output always has the same shape and reads back
        // through fromJson.
        writer.beginObject()
        writer.name("cardFont")
        stringAdapter.toJson(writer, value_.cardFont)
        writer.name("cardUpperTextColor")
        stringAdapter.toJson(writer, value_.cardUpperTextColor)
        writer.name("cardNameFont")
        stringAdapter.toJson(writer, value_.cardNameFont)
        writer.name("cardCompanyFont")
        stringAdapter.toJson(writer, value_.cardCompanyFont)
        writer.name("cardLowerTextColor")
        stringAdapter.toJson(writer, value_.cardLowerTextColor)
        writer.name("cardDrawable")
        stringAdapter.toJson(writer, value_.cardDrawable)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is the exact output length: 21 characters for
        // "GeneratedJsonAdapter(", 17 for "BusinessCardModel" and 1 for ")".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("BusinessCardModel").append(')')
        }
    }
}
