/*
 * Converts BillPayRequestDto to and from a JSON object keyed billerId and consumerNumber. fromJson
 * matches each name against a fixed options table and skips unknown keys. It rejects an explicit
 * null at once, and rejects a key that never appeared after the object closes. toJson writes both
 * keys in a fixed order and refuses a null value.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BillPayRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillPayRequestDto>() {
    /**
     * Position sets the index selectName returns: 0 for billerId and 1 for consumerNumber,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billerId", "consumerNumber")

    /**
     * Both fields are non-null strings, so one String adapter serves both.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "billerId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("BillPayRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BillPayRequestDto {
        var billerId: String? = null
        var consumerNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; skipping both the name and its
            // value keeps the reader aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, before the missing-property check after the
                // loop.
                0 -> billerId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("billerId", "billerId", reader)
                1 -> consumerNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("consumerNumber", "consumerNumber", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so
        // {"billerId":"x"} fails on consumerNumber.
        return BillPayRequestDto(
            billerId = billerId ?: throw missingProperty("billerId", "billerId", reader),
            consumerNumber = consumerNumber ?: throw missingProperty("consumerNumber", "consumerNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillPayRequestDto?) {
        // A null value throws; callers that must write nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billerId")
        stringAdapter.toJson(writer, value_.billerId)
        writer.name("consumerNumber")
        stringAdapter.toJson(writer, value_.consumerNumber)
        writer.endObject()
    }
}
