/*
 * Converts a batch transaction request between JSON and its model. It handles the model's own
 * transactions list and also the businessId and state fields that come from SyncRequestModel.
 * fromJson reads object keys in any order and skips unknown ones. It builds the model from
 * transactions alone, then copies the two inherited fields only if their keys appeared. toJson
 * always writes all three keys in a fixed order: transactions, businessId, state.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LanvonoTransactionBatchRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanvonoTransactionBatchRequestModel>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions", "businessId",
            "state")

    /**
     * The list adapter is resolved once per adapter instance with no qualifiers, and each element
     * is delegated to whatever adapter Moshi has for LanvonoTransactionRequestModel.
     */
    private val listOfLanvonoTransactionRequestModelAdapter:
            JsonAdapter<List<LanvonoTransactionRequestModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LanvonoTransactionRequestModel::class.java), emptySet(), "transactions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "businessId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType,
            emptySet(), "state")

    override fun fromJson(reader: JsonReader): LanvonoTransactionBatchRequestModel {
        var transactions: List<LanvonoTransactionRequestModel>? = null
        var businessId: String? = null
        var state: Long? = null
        // These flags tell an absent key apart from an explicit null; a JSON "state": null sets
        // state to null, while a missing key leaves the inherited default alone.
        var businessId_set = false
        var state_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for transactions is rejected at once, because the constructor
                // parameter is non-null.
                0 -> transactions =
                        listOfLanvonoTransactionRequestModelAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("transactions", "transactions", reader)
                1 -> {
                    businessId = stringAdapter.fromJson(reader)
                    businessId_set = true
                }
                2 -> {
                    state = longAdapter.fromJson(reader)
                    state_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left
                    // inside the unknown entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only transactions goes through the constructor; a missing key throws here, after the
        // whole object has been read.
        val result =
                LanvonoTransactionBatchRequestModel(transactions = transactions ?:
                        throw Util.missingProperty("transactions",
                "transactions", reader))
        // For example, {"transactions":[],"businessId":"b1"} sets businessId to "b1" but leaves
        // state untouched.
        if (businessId_set) {
            result.businessId = businessId
        }
        if (state_set) {
            result.state = state
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LanvonoTransactionBatchRequestModel?) {
        // A null top-level value is refused with this message rather than written as JSON null.
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("transactions")
        listOfLanvonoTransactionRequestModelAdapter.toJson(writer, value_.transactions)
        writer.name("businessId")
        stringAdapter.toJson(writer, value_.businessId)
        writer.name("state")
        longAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("LanvonoTransactionBatchRequestModel").append(')')
        }
}
