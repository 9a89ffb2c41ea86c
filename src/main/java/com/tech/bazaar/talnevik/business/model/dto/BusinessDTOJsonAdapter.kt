/*
 * Reads and writes BusinessDTO as a flat JSON object with twelve named fields. Adapters for each
 * value type are looked up from Moshi once at construction, and both directions share them.
 * fromJson collects each field into a nullable local, then builds the DTO after the closing brace.
 * toJson writes all twelve fields in a fixed order. Non-null fields fail on a JSON null and again
 * if absent, while nullable fields accept null and absence alike.
 */
package com.tech.bazaar.talnevik.business.model.dto

import app.model.Status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class BusinessDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessDTO>() {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches in fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "businessName",
            "businessType", "businessTypeValue", "otherBusinessType", "status", "khataUsn",
            "cashbookUsn", "businessUsn", "lastUpdatedAt", "khataCustomerUSN", "khataTransactionUSN")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "businessType")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
        "status")

    /**
     * The boxed object type lets this adapter yield null, while longAdapter below is requested for
     * the primitive type and serves the two required numbers.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "khataUsn")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "businessUsn")

    public override fun fromJson(reader: JsonReader): BusinessDTO {
        // Every field starts as null, so a required field that is still null after the loop means
        // its key never appeared.
        var id: String? = null
        var businessName: String? = null
        var businessType: String? = null
        var businessTypeValue: String? = null
        var otherBusinessType: String? = null
        var status: Status? = null
        var khataUsn: Long? = null
        var cashbookUsn: Long? = null
        var businessUsn: Long? = null
        var lastUpdatedAt: Long? = null
        var khataCustomerUSN: Long? = null
        var khataTransactionUSN: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names that are not in options give -1 and are skipped together with their value, so
            // extra fields are tolerated; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName", "businessName", reader)

                // The three optional strings stay null both when the JSON holds null and when the
                // key is missing, so the two cases cannot be told apart afterwards.
                2 -> businessType = nullableStringAdapter.fromJson(reader)

                3 -> businessTypeValue = nullableStringAdapter.fromJson(reader)

                4 -> otherBusinessType = nullableStringAdapter.fromJson(reader)

                // Decoding the status value is left to the adapter Moshi supplies for Status; only
                // a null result is checked here.
                5 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)

                6 -> khataUsn = nullableLongAdapter.fromJson(reader)

                7 -> cashbookUsn = nullableLongAdapter.fromJson(reader)

                8 -> businessUsn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessUsn", "businessUsn", reader)

                9 -> lastUpdatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdatedAt", "lastUpdatedAt", reader)

                10 -> khataCustomerUSN = nullableLongAdapter.fromJson(reader)

                11 -> khataTransactionUSN = nullableLongAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in argument order, so when both id and status are absent
        // the error names id.
        return BusinessDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            businessName = businessName ?: throw Util.missingProperty("businessName",
                    "businessName", reader),
            businessType = businessType,
            businessTypeValue = businessTypeValue,
            otherBusinessType = otherBusinessType,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            khataUsn = khataUsn,
            cashbookUsn = cashbookUsn,
            businessUsn = businessUsn ?: throw Util.missingProperty("businessUsn", "businessUsn",
                    reader),
            lastUpdatedAt = lastUpdatedAt ?: throw Util.missingProperty("lastUpdatedAt",
                    "lastUpdatedAt", reader),
            khataCustomerUSN = khataCustomerUSN,
            khataTransactionUSN = khataTransactionUSN
        )
    }

    /**
     * A null value is rejected rather than written; a caller that needs a JSON null must wrap the
     * adapter with nullSafe(), as the message says.
     */
    public override fun toJson(writer: JsonWriter, value_: BusinessDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("businessType")
        // Null values still pass through writer.name and then the adapter; whether such a pair
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.businessType)
        writer.name("businessTypeValue")
        nullableStringAdapter.toJson(writer, value_.businessTypeValue)
        writer.name("otherBusinessType")
        nullableStringAdapter.toJson(writer, value_.otherBusinessType)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("khataUsn")
        nullableLongAdapter.toJson(writer, value_.khataUsn)
        writer.name("cashbookUsn")
        nullableLongAdapter.toJson(writer, value_.cashbookUsn)
        writer.name("businessUsn")
        longAdapter.toJson(writer, value_.businessUsn)
        writer.name("lastUpdatedAt")
        longAdapter.toJson(writer, value_.lastUpdatedAt)
        writer.name("khataCustomerUSN")
        nullableLongAdapter.toJson(writer, value_.khataCustomerUSN)
        writer.name("khataTransactionUSN")
        nullableLongAdapter.toJson(writer, value_.khataTransactionUSN)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the result: 21 + 11 + 1 characters.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("BusinessDTO").append(')')
        }
}
