/*
 * Reads and writes one TopUpConfigResponse entry as JSON. fromJson reads the keys once against an
 * eight-name option table, stores the values in local holders, then constructs the entry. Seven
 * fields are required, and only supportedTopup may be null or absent. toJson writes the keys in
 * the table's order through the same delegate adapters.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpConfigResponseDto_TopUpConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpConfigResponseDto.TopUpConfigResponse>() {

    /**
     * The position of each name is the index that selectName returns, so any reordering must be
     * matched in the numbered branches of fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "walletId",
        "name",
        "supportedTopup",
        "fee",
        "feeType",
        "minValue",
        "maxValue",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * supportedTopup gets its own nullable adapter because it is the one field whose JSON null is
     * accepted rather than rejected.
     */
    private val supportedTopupAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "supportedTopup")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "fee")

    override fun fromJson(reader: JsonReader): TopUpConfigResponseDto.TopUpConfigResponse {
        reader.beginObject()

        var id: String? = null
        var walletId: String? = null
        var name: String? = null
        var supportedTopup: String? = null
        var fee: Double? = null
        var feeType: String? = null
        var minValue: Double? = null
        var maxValue: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> walletId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("walletId", "walletId", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // There is no null check here and none after the loop, so both "supportedTopup":
                // null and a missing key leave the field null.
                3 -> supportedTopup = supportedTopupAdapter.fromJson(reader)

                4 -> fee = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fee", "fee", reader)

                5 -> feeType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feeType", "feeType", reader)

                6 -> minValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minValue", "minValue", reader)

                7 -> maxValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxValue", "maxValue", reader)

                -1 -> {
                    // An unknown name gives -1, and its value is skipped whole, so extra server
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: an object with every key except maxValue reaches this point with maxValue still
        // null and throws a JsonDataException naming maxValue. The adapter does not compare
        // minValue with maxValue.
        return TopUpConfigResponseDto.TopUpConfigResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            supportedTopup = supportedTopup,
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
            feeType = feeType ?: throw Util.missingProperty("feeType", "feeType", reader),
            minValue = minValue ?: throw Util.missingProperty("minValue", "minValue", reader),
            maxValue = maxValue ?: throw Util.missingProperty("maxValue", "maxValue", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TopUpConfigResponseDto.TopUpConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("walletId")
        stringAdapter.toJson(writer, value.walletId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("supportedTopup")
        supportedTopupAdapter.toJson(writer, value.supportedTopup)
        writer.name("fee")
        doubleAdapter.toJson(writer, value.fee)
        writer.name("feeType")
        stringAdapter.toJson(writer, value.feeType)
        writer.name("minValue")
        doubleAdapter.toJson(writer, value.minValue)
        writer.name("maxValue")
        doubleAdapter.toJson(writer, value.maxValue)
        writer.endObject()
    }

    /**
     * The capacity of 64 is the exact result length: 21 for the prefix, 42 for the nested type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(")
            .append("TopUpConfigResponseDto.TopUpConfigResponse")
            .append(')')
    }
}
