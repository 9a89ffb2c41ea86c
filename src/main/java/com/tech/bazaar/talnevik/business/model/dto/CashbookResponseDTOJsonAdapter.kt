/*
 * Converts CashbookResponseDTO to and from a JSON object with the keys "id" and "sync". The
 * options table fixes the index each key maps to. fromJson dispatches on that index and hands each
 * value to the String or SyncModel adapter that Moshi supplies when this adapter is built. toJson
 * writes the same two keys in a fixed order with those adapters.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CashbookResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CashbookResponseDTO>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "sync")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    val syncModelAdapter: JsonAdapter<SyncModel?> = moshi.adapter(SyncModel::class.java, emptySet(), "sync")

    override fun fromJson(reader: JsonReader): CashbookResponseDTO {
        var id: String? = null
        var sync: SyncModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "id", 1 for "sync" and -1 for any other key, whose name and
            // value are both skipped. If a key repeats, its later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    sync = syncModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
                }
            }
        }
        reader.endObject()
        // An absent key leaves its variable null and is rejected here. An explicit JSON null was
        // already rejected inside the loop.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (sync == null) {
            throw Util.missingProperty("sync", "sync", reader)
        }
        return CashbookResponseDTO(id = id, sync = sync)
    }

    override fun toJson(writer: JsonWriter, value_: CashbookResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sync")
        syncModelAdapter.toJson(writer, value_.sync)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CashbookResponseDTO")
        append(')')
    }

}
