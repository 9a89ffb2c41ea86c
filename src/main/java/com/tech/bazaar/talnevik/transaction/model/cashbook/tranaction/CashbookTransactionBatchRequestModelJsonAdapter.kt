/*
 * Converts CashbookTransactionBatchRequestModel to and from JSON with Moshi. It handles the
 * constructor's transactions list, plus the businessId and state properties, which sit outside the
 * constructor and are assigned afterwards. fromJson walks the object once and routes each key
 * through the options table to a per-field adapter. It then builds the model and copies over only
 * those extra properties that appeared in the input. toJson writes the same three keys in a fixed
 * order.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [CashbookTransactionBatchRequestModel]
 *
 * @see CashbookTransactionBatchRequestModel
 */
class CashbookTransactionBatchRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashbookTransactionBatchRequestModel>() {

    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match: 0 is transactions, 1 is businessId and 2 is state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions", "businessId", "state")

    private val transactionsAdapter: JsonAdapter<List<CashbookTransactionRequestModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CashbookTransactionRequestModel::class.java
            ), emptySet(), "transactions"
        )

    private val businessIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessId")

    /**
     * The boxed Long type lets a JSON null be read as null instead of failing.
     */
    private val stateAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "state")

    override fun fromJson(reader: JsonReader): CashbookTransactionBatchRequestModel {
        var transactions: List<CashbookTransactionRequestModel>? = null

        var businessId: String? = null
        // The set flags tell an absent key from an explicit null, so only keys seen in the input
        // overwrite the properties on the new object.
        var stateSet = false
        var businessIdSet = false

        var state: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for transactions throws, while a repeated key simply replaces
                    // the earlier value.
                    transactions = transactionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "transactions",
                            "transactions",
                            reader
                        )
                }

                1 -> {
                    businessIdSet = true
                    businessId = businessIdAdapter.fromJson(reader)
                }

                2 -> {
                    stateSet = true
                    state = stateAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CashbookTransactionBatchRequestModel(
            transactions = transactions ?: throw Util.missingProperty(
                "transactions",
                "transactions",
                reader
            )
        ).apply {
            // Skipped when the key was absent, so whatever the constructed object already holds
            // for businessId and state is kept.
            if (businessIdSet) {
                this.businessId = businessId
            }
            if (stateSet) {
                this.state = state
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CashbookTransactionBatchRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.name("businessId")
        // A null businessId or state is passed to the writer as null, and the writer's
        // serializeNulls setting decides whether the key is emitted.
        businessIdAdapter.toJson(writer, value_.businessId)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "CashbookTransactionBatchRequestModel") + ")")
    }
}
