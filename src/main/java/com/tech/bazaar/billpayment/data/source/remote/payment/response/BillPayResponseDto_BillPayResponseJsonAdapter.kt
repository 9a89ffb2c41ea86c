/*
 * Converts the nested BillPayResponse to and from a JSON object with four required keys. fromJson
 * keeps each value in a nullable local and skips unknown keys. It throws on an explicit null at
 * once, and on any key that never appeared once the object closes. toJson writes the four keys in
 * declaration order and rejects a null value.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.response

import com.tech.bazaar.billpayment.data.source.remote.payment.response.BillPayResponseDto.BillPayResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BillPayResponseDto_BillPayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillPayResponse>() {
    /**
     * Index order 0 to 3 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consumerNumber",
        "consumerName",
        "amount",
        "transactionNumber"
    )

    /**
     * One String adapter is shared by consumerNumber, consumerName and transactionNumber.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "consumerNumber")
    /**
     * javaPrimitiveType requests the primitive double adapter for the non-null amount.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter").append('(').append("BillPayResponseDto.BillPayResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BillPayResponse {
        var consumerNumber: String? = null
        var consumerName: String? = null
        // Amount is held as a boxed Double? so that a missing key can be detected after the loop.
        var amount: Double? = null
        var transactionNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> consumerNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("consumerNumber", "consumerNumber", reader)
                1 -> consumerName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("consumerName", "consumerName", reader)
                2 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("amount", "amount", reader)
                3 -> transactionNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("transactionNumber", "transactionNumber", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // {"consumerNumber":"1","consumerName":"A","amount":10.0} closes without
        // transactionNumber, so its local stays null and missingProperty is thrown for it.
        return BillPayResponse(
            consumerNumber = consumerNumber ?: throw missingProperty("consumerNumber", "consumerNumber", reader),
            consumerName = consumerName ?: throw missingProperty("consumerName", "consumerName", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            transactionNumber = transactionNumber ?: throw missingProperty("transactionNumber", "transactionNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillPayResponse?) {
        // A null value throws; callers that must write nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerNumber")
        stringAdapter.toJson(writer, value_.consumerNumber)
        writer.name("consumerName")
        stringAdapter.toJson(writer, value_.consumerName)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("transactionNumber")
        stringAdapter.toJson(writer, value_.transactionNumber)
        writer.endObject()
    }
}
