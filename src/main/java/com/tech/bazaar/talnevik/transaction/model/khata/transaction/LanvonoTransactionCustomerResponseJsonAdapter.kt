/*
 * Converts a single per-entry sync result between JSON and its model. fromJson reads "id" and
 * "sync" in any order and skips any other key. Because both fields are nullable, neither a missing
 * key nor an explicit null raises an error. toJson always writes both keys, each as null when
 * unset.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.sync.model.SyncModel

class LanvonoTransactionCustomerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanvonoTransactionCustomerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sync")

    /**
     * Nullable adapters are used so that a JSON null becomes a Kotlin null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            setOf(), "id")

    private val nullableSyncModelAdapter: JsonAdapter<SyncModel?> =
            moshi.adapter<SyncModel?>(SyncModel::class.java, setOf(), "sync")

    override fun fromJson(reader: JsonReader): LanvonoTransactionCustomerResponse {
        var id: String? = null
        var sync: SyncModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> sync = nullableSyncModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields a result with both id and sync null.
        return LanvonoTransactionCustomerResponse(id = id, sync = sync)
    }

    override fun toJson(writer: JsonWriter, value_: LanvonoTransactionCustomerResponse?) {
        // Only the wrapper value itself must be non-null; its fields may be null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("sync")
        nullableSyncModelAdapter.toJson(writer, value_.sync)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("LanvonoTransactionCustomerResponse").append(')')
        }
}
