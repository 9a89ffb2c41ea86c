/*
 * Converts LanvonoResponse to and from JSON without requiring any field. fromJson leaves id or
 * sync null when its key is absent or null, and skips unknown keys. toJson writes both keys in
 * order. There are no missing-property checks, so an empty object {} yields LanvonoResponse(null,
 * null).
 */
package com.tech.bazaar.talnevik.sync.model.khata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.sync.model.SyncModel

public class LanvonoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanvonoResponse>() {
  /**
   * Index 0 maps to id and 1 to sync in fromJson's branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sync")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val syncAdapter: JsonAdapter<SyncModel?> = moshi.adapter(SyncModel::class.java,
      emptySet(), "sync")

  override fun fromJson(reader: JsonReader): LanvonoResponse {
    var id: String? = null
    var sync: SyncModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> sync = syncAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanvonoResponse(
        id = id,
        sync = sync
    )
  }

  /**
   * A null response throws instead of writing JSON null; wrap the adapter with nullSafe() to write
   * one.
   */
  override fun toJson(writer: JsonWriter, value: LanvonoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  /**
   * The capacity is 36, the length of "GeneratedJsonAdapter(LanvonoResponse)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("LanvonoResponse").append(')')
  }
}
