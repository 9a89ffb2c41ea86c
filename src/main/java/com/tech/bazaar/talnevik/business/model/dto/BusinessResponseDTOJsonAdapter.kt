/*
 * Converts BusinessResponseDTO to and from JSON with Moshi, using the keys id, khaatas, cashbooks
 * and sync. Nested values go through adapters resolved once when this adapter is built:
 * string-keyed maps for khaatas and cashbooks, and SyncModel for sync. No property has a default,
 * so fromJson always builds the object through the plain constructor, with no bit mask.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel

class BusinessResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "khaatas", "cashbooks",
      "sync")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val khaatasAdapter: JsonAdapter<Map<String, LanvonoResponseDTO>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      LanvonoResponseDTO::class.java), emptySet(), "khaatas")

  private val cashbooksAdapter: JsonAdapter<Map<String, CashbookResponseDTO>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      CashbookResponseDTO::class.java), emptySet(), "cashbooks")

  private val syncAdapter: JsonAdapter<SyncModel> = moshi.adapter(SyncModel::class.java, emptySet(),
      "sync")

  /**
   * Keys may come in any order. A repeated key keeps its last value, and an unknown key is skipped
   * along with its whole value.
   */
  override fun fromJson(reader: JsonReader): BusinessResponseDTO {
    var id: String? = null
    var khaatas: Map<String, LanvonoResponseDTO>? =
        null
    var cashbooks: Map<String, CashbookResponseDTO>? =
        null
    var sync: SyncModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and sync must be present and non-null. A JSON null fails at once, and an absent key
        // fails after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // If khaatas or cashbooks is absent or null, it stays null rather than becoming an empty
        // map.
        1 -> khaatas = khaatasAdapter.fromJson(reader)
        2 -> cashbooks = cashbooksAdapter.fromJson(reader)
        3 -> sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusinessResponseDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        khaatas = khaatas,
        cashbooks = cashbooks,
        sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BusinessResponseDTO?) {
    // A null top-level value is rejected unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("khaatas")
    khaatasAdapter.toJson(writer, value.khaatas)
    writer.name("cashbooks")
    cashbooksAdapter.toJson(writer, value.cashbooks)
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  /**
   * 41 is the exact length: a 21-character prefix, a 19-character class name and one parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BusinessResponseDTO").append(')') }
}
