/*
 * Reads and writes one bill-history entry with Moshi and requires all nine fields to be present
 * and non-null. fromJson matches each key against the options table. It decodes the seven text
 * fields with one shared String adapter and amount and profit with a primitive double adapter, and
 * it throws as soon as a known text key holds null. After the object closes, any field that was
 * never seen raises a missing-property error, so an entry is returned only when every value
 * arrived. toJson writes the nine keys back in declaration order.
 */
package com.tech.bazaar.billpayment.data.source.remote.billhistory.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillHistoryResponseModel_BillHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillHistoryResponseModel.BillHistoryResponse>() {
    /**
     * selectName returns a key's position in this list, so branches 0 to 8 below depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "billerId", "consumerName",
        "consumerNumber", "transactionNumber", "amount", "profit", "billerName", "createdAt"
    )

    /**
     * This one String adapter is shared by all seven text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * The primitive double type makes the reader parse a number into a Double; it does not accept
     * JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "amount"
    )

    /**
     * Returns a fixed label naming the entry type for debug output; 66 only presizes the buffer.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("BillHistoryResponseModel.BillHistoryResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BillHistoryResponseModel.BillHistoryResponse {
        reader.beginObject()
        // A local that is still null after the loop means its key never appeared, and the
        // constructor call below turns that into a missing-property error.
        var id: String? = null
        var billerId: String? = null
        var consumerName: String? = null
        var consumerNumber: String? = null
        var transactionNumber: String? = null
        var amount: Double? = null
        var profit: Double? = null
        var billerName: String? = null
        var createdAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped name and value together, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present but null is rejected right away with unexpectedNull.
                    // This is a different error from the missing-key case handled after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    billerId = stringAdapter.fromJson(reader)
                    if (billerId == null) {
                        throw Util.unexpectedNull("billerId", "billerId", reader)
                    }
                }

                2 -> {
                    consumerName = stringAdapter.fromJson(reader)
                    if (consumerName == null) {
                        throw Util.unexpectedNull("consumerName", "consumerName", reader)
                    }
                }

                3 -> {
                    consumerNumber = stringAdapter.fromJson(reader)
                    if (consumerNumber == null) {
                        throw Util.unexpectedNull("consumerNumber", "consumerNumber", reader)
                    }
                }

                4 -> {
                    transactionNumber = stringAdapter.fromJson(reader)
                    if (transactionNumber == null) {
                        throw Util.unexpectedNull("transactionNumber", "transactionNumber", reader)
                    }
                }

                5 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                6 -> {
                    profit = doubleAdapter.fromJson(reader)
                    if (profit == null) {
                        throw Util.unexpectedNull("profit", "profit", reader)
                    }
                }

                7 -> {
                    billerName = stringAdapter.fromJson(reader)
                    if (billerName == null) {
                        throw Util.unexpectedNull("billerName", "billerName", reader)
                    }
                }

                8 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each ?: throw fires only for a key that never appeared. For example, an entry lacking
        // "createdAt" fails here even when the other eight fields are valid. A repeated key simply
        // overwrites the earlier value, so the last one wins.
        return BillHistoryResponseModel.BillHistoryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            billerId = billerId ?: throw Util.missingProperty("billerId", "billerId", reader),
            consumerName = consumerName ?: throw Util.missingProperty(
                "consumerName",
                "consumerName",
                reader
            ),
            consumerNumber = consumerNumber ?: throw Util.missingProperty(
                "consumerNumber",
                "consumerNumber",
                reader
            ),
            transactionNumber = transactionNumber ?: throw Util.missingProperty(
                "transactionNumber",
                "transactionNumber",
                reader
            ),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            profit = profit ?: throw Util.missingProperty("profit", "profit", reader),
            billerName = billerName ?: throw Util.missingProperty(
                "billerName",
                "billerName",
                reader
            ),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BillHistoryResponseModel.BillHistoryResponse?) {
        // A null entry cannot be written directly; a nullable value has to go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options-table order. Amount and profit go through the double writer,
        // which rejects NaN or infinite values unless the writer is lenient.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("billerId")
        stringAdapter.toJson(writer, value.billerId)
        writer.name("consumerName")
        stringAdapter.toJson(writer, value.consumerName)
        writer.name("consumerNumber")
        stringAdapter.toJson(writer, value.consumerNumber)
        writer.name("transactionNumber")
        stringAdapter.toJson(writer, value.transactionNumber)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("profit")
        doubleAdapter.toJson(writer, value.profit)
        writer.name("billerName")
        stringAdapter.toJson(writer, value.billerName)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
