/*
 * Converts LanvonoCustomerResponse to and from a JSON object keyed "id" and "sync". Reading
 * matches each name against a prebuilt options table and delegates the value to adapters fetched
 * once from Moshi at construction. Writing emits both keys in fixed order through those same
 * delegates.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.sync.model.SyncModel

class LanvonoCustomerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanvonoCustomerResponse>() {
    /**
     * Indices here are what selectName returns, so 0 is "id" and 1 is "sync"; reordering them
     * requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sync")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val syncModelAdapter: JsonAdapter<SyncModel?> =
        moshi.adapter(SyncModel::class.java, emptySet(), "sync")

    override fun fromJson(reader: JsonReader): LanvonoCustomerResponse {
        reader.beginObject()

        var id: String? = null
        var sync: SyncModel? = null

        // A key repeated in the input overwrites the earlier value, and a key never seen leaves
        // its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is consumed as name and then value, so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> sync = syncModelAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return LanvonoCustomerResponse(
            id = id,
            sync = sync
        )
    }

    override fun toJson(writer: JsonWriter, value: LanvonoCustomerResponse?) {
        // Only a null response itself is rejected; null fields inside it are still handed to the
        // delegate adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sync")
        syncModelAdapter.toJson(writer, value.sync)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("LanvonoCustomerResponse")
            append(')')
        }
}
