/*
 * Converts BusinessTypeResponseModel to and from JSON, mapping businessTypeName to
 * otherBusinessType and businessNameL10n to businessNameLocalization. fromJson matches each key
 * against options by index, keeps the last value for a repeated key and skips unknown keys; only
 * businessKey is required. toJson always writes all four keys in the same order as options.
 */
package com.tech.bazaar.talnevik.business.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.khata.language.LanguageOption

class BusinessTypeResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessTypeResponseModel>() {
    /**
     * The when branches in fromJson match on this index order.
     */
    private val options =
        JsonReader.Options.of("businessKey", "businessName", "businessTypeName", "businessNameL10n")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "businessKey")
    /**
     * Shared by businessName and businessTypeName; an absent or null value leaves the property
     * null.
     */
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "businessName")
    /**
     * Built for a map from LanguageOption to String, so each JSON key is converted by whatever
     * LanguageOption adapter this Moshi instance supplies.
     */
    private val mapAdapter = moshi.adapter<Map<LanguageOption, String>>(
        Types.newParameterizedType(
            MutableMap::class.java,
            LanguageOption::class.java,
            String::class.java
        ), emptySet(), "businessNameLocalization"
    )

    override fun fromJson(reader: JsonReader): BusinessTypeResponseModel {
        reader.beginObject()
        var businessKey: String? = null
        var businessName: String? = null
        var otherBusinessType: String? = null
        var businessNameLocalization: Map<LanguageOption, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businessKey =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "businessKey", "businessKey", reader
                        )
                }
                1 -> businessName = nullableStringAdapter.fromJson(reader)
                2 -> otherBusinessType = nullableStringAdapter.fromJson(reader)
                3 -> businessNameLocalization = mapAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing businessKey throws missingProperty, and a JSON null for it already threw
        // unexpectedNull in branch 0.
        return BusinessTypeResponseModel(
            businessKey
                ?: throw Util.missingProperty("businessKey", "businessKey", reader),
            businessName,
            otherBusinessType,
            businessNameLocalization
        )
    }

    override fun toJson(writer: JsonWriter, value: BusinessTypeResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessKey")
        stringAdapter.toJson(writer, value.businessKey)
        writer.name("businessName")
        nullableStringAdapter.toJson(writer, value.businessName)
        writer.name("businessTypeName")
        nullableStringAdapter.toJson(writer, value.otherBusinessType)
        writer.name("businessNameL10n")
        mapAdapter.toJson(writer, value.businessNameLocalization)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length: 21 for the prefix, 25 for "BusinessTypeResponseModel" and 1 for
        // the parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("BusinessTypeResponseModel")
                .append(')')
        }
    }
}
