/*
 * Converts InitialSyncResponse to and from a JSON object and hands each field to a Moshi adapter
 * for its type. businessId, businessType and sync must be present and non-null. userId and
 * lanvonoUserId stay null when their keys are absent or null. Keys may come in any order, unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.tech.bazaar.talnevik.auth.model

import com.tech.bazaar.talnevik.business.model.BusinessTypeResponseModel
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitialSyncResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitialSyncResponse>() {
  /**
   * selectName returns the position of a key in this list, so the when branches 0 to 4 depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessId", "userId", "lanvonoUserId",
      "businessType", "sync")

  private val businessIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "businessId")

  /**
   * Both userId and lanvonoUserId are nullable Strings, so this one adapter reads and writes both.
   */
  private val userIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "userId")

  private val businessTypeAdapter: JsonAdapter<BusinessTypeResponseModel> =
      moshi.adapter<BusinessTypeResponseModel>(BusinessTypeResponseModel::class.java, emptySet(),
      "businessType")

  private val syncAdapter: JsonAdapter<SyncModel> = moshi.adapter<SyncModel>(SyncModel::class.java,
      emptySet(), "sync")

  override fun fromJson(reader: JsonReader): InitialSyncResponse {
    var businessId: String? = null
    var userId: String? = null
    var lanvonoUserId: String? = null
    var businessType: BusinessTypeResponseModel? = null
    var sync: SyncModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> businessId = businessIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessId",
            "businessId", reader)
        // There is no null check here: an explicit JSON null and an absent key both leave the
        // property null.
        1 -> userId = userIdAdapter.fromJson(reader)
        2 -> lanvonoUserId = userIdAdapter.fromJson(reader)
        3 -> businessType = businessTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessType",
            "businessType", reader)
        4 -> sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so a missing key is reported once the
    // whole object has been consumed.
    return InitialSyncResponse(
        businessId = businessId ?: throw Util.missingProperty("businessId", "businessId", reader),
        userId = userId,
        lanvonoUserId = lanvonoUserId,
        businessType = businessType ?: throw Util.missingProperty("businessType", "businessType",
            reader),
        sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InitialSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessId")
    businessIdAdapter.toJson(writer, value.businessId)
    writer.name("userId")
    // Whether a null id is written as JSON null or dropped together with its name depends on the
    // writer's serializeNulls setting.
    userIdAdapter.toJson(writer, value.userId)
    writer.name("lanvonoUserId")
    userIdAdapter.toJson(writer, value.lanvonoUserId)
    writer.name("businessType")
    businessTypeAdapter.toJson(writer, value.businessType)
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  /**
   * 41 is the exact text length: 21 for the prefix, 19 for InitialSyncResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InitialSyncResponse").append(')')
    }
}
