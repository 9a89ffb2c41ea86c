/*
 * Converts CashbookTransactionResponse to and from JSON via Moshi, reading and writing the id and
 * sync keys with one adapter each. It needs no mask or reflective constructor, because the
 * constructor declares no defaults and both properties are nullable.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.sync.model.SyncModel

class CashbookTransactionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashbookTransactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sync")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val syncModelAdapter: JsonAdapter<SyncModel?> =
      moshi.adapter<SyncModel?>(SyncModel::class.java, emptySet(), "sync")

  /**
   * A missing key and an explicit null both leave a property null, and unknown keys are skipped,
   * so absent fields never raise a missing-property error.
   */
  override fun fromJson(reader: JsonReader): CashbookTransactionResponse {
    var id: String? = null
    var sync: SyncModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> sync = syncModelAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CashbookTransactionResponse(
      id = id,
      sync = sync
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashbookTransactionResponse?) {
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

  /**
   * The capacity of 49 is the 21-character prefix, the 27-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CashbookTransactionResponse")
      append(')') }
}
