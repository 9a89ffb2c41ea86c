/*
 * Converts CashbookDTO to and from JSON with Moshi's streaming API. fromJson reads keys in any
 * order into nullable locals and skips unknown keys. After the object closes, it builds the DTO,
 * throwing when cashInHand or sync is missing. The three id-like strings may be absent or null.
 * toJson writes all five fields in declaration order.
 */
package com.tech.bazaar.talnevik.sync.model.cashbook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel

class CashbookDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashbookDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "businessId",
            "referenceId", "cashInHand", "sync")
    /**
     * One nullable string adapter serves id, businessId and referenceId; the last argument names
     * the field in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * Double::class.java is the primitive double type here, matching the non-null cashInHand.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "cashInHand")
    private val syncAdapter: JsonAdapter<SyncModel> = moshi.adapter(SyncModel::class.java,
            emptySet(), "sync")

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CashbookDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): CashbookDTO {
        var id: String? = null
        var businessId: String? = null
        var referenceId: String? = null
        var cashInHand: Double? = null
        var sync: SyncModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> businessId = stringAdapter.fromJson(reader)
                2 -> referenceId = stringAdapter.fromJson(reader)
                // cashInHand and sync reject an explicit null immediately, while the three string
                // fields accept null.
                3 -> cashInHand = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashInHand",
                    "cashInHand", reader)
                4 -> sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync",
                    "sync", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object is consumed. For example,
        // {"id":"a","cashInHand":2.5} reaches here with sync still null and throws missingProperty
        // for sync.
        return CashbookDTO(
            id = id,
            businessId = businessId,
            referenceId = referenceId,
            cashInHand = cashInHand ?: throw Util.missingProperty("cashInHand", "cashInHand",
                reader),
            sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CashbookDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all five names in declaration order, null strings included.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("businessId")
        stringAdapter.toJson(writer, value_.businessId)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.name("cashInHand")
        doubleAdapter.toJson(writer, value_.cashInHand)
        writer.name("sync")
        syncAdapter.toJson(writer, value_.sync)
        writer.endObject()
    }
}
