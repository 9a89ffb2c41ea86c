/*
 * Converts LanvonoDTO to and from a seven-key JSON object through Moshi's streaming reader and
 * writer. fromJson gathers each recognised key into a local, skips unknown keys, and builds the
 * DTO only after endObject, throwing if title, either amount or sync is absent. toJson writes all
 * seven keys in a fixed order. The per-type adapters are resolved once from Moshi at construction
 * and shared by fields of the same type.
 */
package com.tech.bazaar.talnevik.sync.model.khata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel

class LanvonoDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LanvonoDTO>() {

  /**
   * Each name's position here is the index selectName returns, so the 0..6 branches in fromJson
   * depend on this order; reordering it would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "businessId",
      "referenceId", "title", "amountPayable", "amountReceivable", "sync")

  /**
   * Nullable string adapter shared by id, businessId and referenceId, so those three may be absent
   * or JSON null.
   */
  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Serves both amountPayable and amountReceivable.
   */
  private val amountPayableAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amountPayable")

  private val syncAdapter: JsonAdapter<SyncModel> = moshi.adapter(SyncModel::class.java,
      emptySet(), "sync")

  /**
   * Example: {"title":"Rent","amountPayable":500.0,"amountReceivable":0.0,"sync":{...},"x":1}
   * skips x and leaves id, businessId and referenceId null. A key seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): LanvonoDTO {
    var id: String? = null
    var businessId: String? = null
    var referenceId: String? = null
    var title: String? = null
    var amountPayable: Double? = null
    var amountReceivable: Double? = null
    var sync: SyncModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> businessId = idAdapter.fromJson(reader)
        2 -> referenceId = idAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull, before the
        // object is finished.
        3 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> amountPayable = amountPayableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amountPayable", "amountPayable", reader)
        5 -> amountReceivable = amountPayableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amountReceivable", "amountReceivable", reader)
        6 -> sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are reported only here, after the whole object has been
    // consumed.
    return LanvonoDTO(
        id = id,
        businessId = businessId,
        referenceId = referenceId,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        amountPayable = amountPayable ?: throw Util.missingProperty("amountPayable", "amountPayable", reader),
        amountReceivable = amountReceivable ?: throw Util.missingProperty("amountReceivable", "amountReceivable",
            reader),
        sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
    )
  }

  /**
   * Keys go out in the same order as the options list, with the three id-like fields written
   * through the nullable string adapter.
   */
  override fun toJson(writer: JsonWriter, value: LanvonoDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("businessId")
    idAdapter.toJson(writer, value.businessId)
    writer.name("referenceId")
    idAdapter.toJson(writer, value.referenceId)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("amountPayable")
    amountPayableAdapter.toJson(writer, value.amountPayable)
    writer.name("amountReceivable")
    amountPayableAdapter.toJson(writer, value.amountReceivable)
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  /**
   * The capacity is 31, the exact length of "GeneratedJsonAdapter(LanvonoDTO)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("LanvonoDTO").append(')')
  }
}
