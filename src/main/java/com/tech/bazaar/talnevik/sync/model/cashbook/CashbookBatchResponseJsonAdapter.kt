/*
 * Converts CashbookBatchResponse to and from JSON. Both keys are optional and nullable, so
 * fromJson never throws for a missing field at this level: unknown keys are skipped and an absent
 * key leaves null. Failures can still come from the nested map and SyncModel adapters.
 */
package com.tech.bazaar.talnevik.sync.model.cashbook

import com.tech.bazaar.talnevik.business.model.dto.CashbookResponseDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.talnevik.sync.model.SyncModel

class CashbookBatchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashbookBatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cashbooks", "sync")
    /**
     * Map values are parsed by the CashbookResponseDTO adapter, and Moshi's map adapter rejects a
     * repeated map key.
     */
    private val cashbooksAdapter: JsonAdapter<Map<String, CashbookResponseDTO>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            CashbookResponseDTO::class.java), emptySet(), "cashbooks")
    /**
     * Moshi resolves the lookup by SyncModel class to its generated adapter. A sync object without
     * state therefore fails the whole response parse.
     */
    private val syncAdapter: JsonAdapter<SyncModel?> = moshi.adapter(SyncModel::class.java,
            emptySet(), "sync")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CashbookBatchResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CashbookBatchResponse {
        var cashbooks: Map<String, CashbookResponseDTO>? = null
        var sync: SyncModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated cashbooks or sync key replaces the earlier value rather than merging
                // with it.
                0 -> cashbooks = cashbooksAdapter.fromJson(reader)
                1 -> sync = syncAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashbookBatchResponse(
            cashbooks = cashbooks,
            sync = sync
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CashbookBatchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written every time, cashbooks then sync, whatever their values.
        writer.name("cashbooks")
        cashbooksAdapter.toJson(writer, value_.cashbooks)
        writer.name("sync")
        syncAdapter.toJson(writer, value_.sync)
        writer.endObject()
    }
}
