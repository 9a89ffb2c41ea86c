/*
 * Reads and writes CashbookTransactionBatchResponse with Moshi. The map goes to a parameterized
 * Map<String, CashbookTransactionResponse> adapter and the sync block to the SyncModel adapter.
 * Both keys are required. fromJson fails at once on a null value, but on a missing key only after
 * the whole object has been consumed.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel

/**
 * Generated adapter for [CashbookTransactionBatchResponse]
 *
 * @see CashbookTransactionBatchResponse
 */
class CashbookTransactionBatchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashbookTransactionBatchResponse>() {

    /**
     * selectName returns 0 for transactions and 1 for sync, matching the when branches, and
     * returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions", "sync")

    private val transactionsAdapter: JsonAdapter<Map<String, CashbookTransactionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java, CashbookTransactionResponse::class.java
            ), emptySet(), "transactions"
        )

    private val syncAdapter: JsonAdapter<SyncModel> =
        moshi.adapter(SyncModel::class.java, emptySet(), "sync")

    override fun fromJson(reader: JsonReader): CashbookTransactionBatchResponse {
        var transactions: Map<String, CashbookTransactionResponse>? = null

        var sync: SyncModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here with the JSON path, before the rest of the
                    // object is read.
                    transactions = transactionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "transactions",
                            "transactions",
                            reader
                        )
                }

                1 -> {
                    sync = syncAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sync",
                            "sync",
                            reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested objects included, are skipped so that
                    // extra fields in the input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in order, so an input lacking both keys reports transactions
        // first.
        return CashbookTransactionBatchResponse(
            transactions = transactions ?: throw Util.missingProperty(
                "transactions",
                "transactions",
                reader
            ),
            sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CashbookTransactionBatchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always emitted, transactions first, in the same order they are read.
        writer.beginObject()
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.name("sync")
        syncAdapter.toJson(writer, value_.sync)
        writer.endObject()
    }

    /**
     * Label used when the adapter is printed, for example in Moshi error or debug output.
     */
    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "CashbookTransactionBatchResponse") + ")")
    }
}
