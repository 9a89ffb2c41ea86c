/*
 * Converts LanvonoCustomerBatchResponse to and from JSON with Moshi. It hands the customer map and
 * the sync block to adapters that are built once from the given Moshi. Both keys are required, so
 * fromJson fails when either one is absent or null, and it ignores any other keys. toJson writes
 * both keys in a fixed order.
 */
package com.tech.bazaar.talnevik.customer.model

import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LanvonoCustomerBatchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanvonoCustomerBatchResponse>() {
    /**
     * selectName returns 0 for customers, 1 for sync and -1 for any other name, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customers","sync")

    /**
     * The map is keyed by JSON object member names, so each customer response is found under its
     * string key.
     */
    private val customersAdapter: JsonAdapter<Map<String, LanvonoCustomerResponse>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, LanvonoCustomerResponse::class.java),
            emptySet(), "customers")

    private val syncAdapter: JsonAdapter<SyncModel> = moshi.adapter(SyncModel::class.java, emptySet(),
        "sync")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("LanvonoCustomerBatchResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LanvonoCustomerBatchResponse {
        var customers: Map<String, LanvonoCustomerResponse>? = null
        var sync: SyncModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 -1 -> {

                     // Skipping both the name and the value keeps the reader on the next key, so
                     // extra fields in the response are tolerated.
                     reader.skipName()

                     reader.skipValue()

                 }

                 0 -> customers = customersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customers", "customers", reader)
                 1 -> sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
             }
        }
        reader.endObject()
        // A key seen with a null value has already failed through unexpectedNull, so only a key
        // that never appeared reaches missingProperty here.
        return LanvonoCustomerBatchResponse(
            customers = customers ?: throw Util.missingProperty("customers", "customers", reader),
            sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: LanvonoCustomerBatchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customers")
        customersAdapter.toJson(writer, value.customers)
        writer.name("sync")
        syncAdapter.toJson(writer, value.sync)
        writer.endObject()
    }
}
