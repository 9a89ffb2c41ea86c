/*
 * Converts SyncModel to and from JSON with Moshi's streaming reader and writer. fromJson reads
 * keys in any order, matching each name against the options table and skipping names it does not
 * know. A missing or null "state" fails the parse, while "cashbook_state" may be absent or null.
 */
package com.tech.bazaar.talnevik.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncModel>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "cashbook_state")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "state")
    private val cashbookStateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cashbookState")

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SyncModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): SyncModel {
        var state: String? = null
        var cashbookState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "state", reader)
                1 -> cashbookState = cashbookStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. A missing state is reported here, only after the
        // whole object has been read.
        return SyncModel(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            cashbookState = cashbookState
        )
    }

    /**
     * Writes both names in a fixed order. A null cashbookState is handed to its adapter, not
     * skipped by this code.
     */
    public override fun toJson(writer: JsonWriter, value_: SyncModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("cashbook_state")
        cashbookStateAdapter.toJson(writer, value_.cashbookState)
        writer.endObject()
    }
}
