/*
 * Converts the batch sync reply between JSON and its model. fromJson collects the transactions map
 * and the sync object in any key order and skips unknown keys. It rejects an explicit null for
 * either field as soon as it is read. Only after the closing brace does it throw for a key that
 * never appeared. toJson writes both keys in a fixed order.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel

class LanvonoTransactionBatchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanvonoTransactionBatchResponse>() {
    /**
     * selectName returns 0 for "transactions" and 1 for "sync", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions", "sync")

    /**
     * Map values are read by the adapter Moshi supplies for LanvonoTransactionCustomerResponse, so
     * each entry may itself hold null id or sync.
     */
    private val mapOfStringLanvonoTransactionCustomerResponseAdapter:
            JsonAdapter<Map<String, LanvonoTransactionCustomerResponse>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            LanvonoTransactionCustomerResponse::class.java), emptySet(), "transactions")

    private val syncModelAdapter: JsonAdapter<SyncModel> = moshi.adapter<SyncModel>(SyncModel::class.java,
            emptySet(), "sync")

    override fun fromJson(reader: JsonReader): LanvonoTransactionBatchResponse {
        var transactions: Map<String, LanvonoTransactionCustomerResponse>? = null
        var sync: SyncModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null map throws right away, because the model's transactions
                // property is non-null.
                0 -> transactions =
                        mapOfStringLanvonoTransactionCustomerResponseAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("transactions", "transactions", reader)
                // An explicit null sync is rejected the same way; an empty object still passes if
                // SyncModel's adapter accepts it.
                1 -> sync = syncModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sync", "sync",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The skipped value may be any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in argument order, so a reply lacking both keys reports
        // transactions first.
        return LanvonoTransactionBatchResponse(transactions = transactions ?:
                throw Util.missingProperty("transactions", "transactions", reader), sync = sync ?:
                throw Util.missingProperty("sync", "sync", reader))
    }

    override fun toJson(writer: JsonWriter, value_: LanvonoTransactionBatchResponse?) {
        // Null is refused here; callers needing null output must wrap the adapter with nullSafe().
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("transactions")
        mapOfStringLanvonoTransactionCustomerResponseAdapter.toJson(writer, value_.transactions)
        writer.name("sync")
        syncModelAdapter.toJson(writer, value_.sync)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("LanvonoTransactionBatchResponse").append(')')
        }
}
