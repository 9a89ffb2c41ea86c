/*
 * Converts GetDeletionStatusResponseModel to and from JSON with Moshi. fromJson walks the object,
 * matches keys through options and hands the value to the RequestStatus adapter, then builds the
 * model once the object ends. toJson writes the single key back.
 */
package com.tech.bazaar.talnevik.profile.model

import app.khata.model2.RequestStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GetDeletionStatusResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDeletionStatusResponseModel>() {
  /**
   * selectName returns 0 for lanvonoAccountDeletionStatus and -1 for any other key.
   */
  val options: JsonReader.Options? = JsonReader.Options.of("lanvonoAccountDeletionStatus")

  val deletionStatusAdapter: JsonAdapter<RequestStatus> =
      moshi.adapter(RequestStatus::class.java, emptySet(), "deletionStatus")

  override fun fromJson(reader: JsonReader): GetDeletionStatusResponseModel {
      var deletionStatus: RequestStatus? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for the key throws at once rather than being stored; a
              // repeated key overwrites the earlier value.
              0 -> deletionStatus = deletionStatusAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("deletionStatus", "lanvonoAccountDeletionStatus", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // If the key never appeared, the local is still null and missingProperty is thrown.
      return GetDeletionStatusResponseModel(
          deletionStatus = deletionStatus ?: throw Util.missingProperty("deletionStatus",
              "lanvonoAccountDeletionStatus", reader)
      )
  }

  /**
   * A null model is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetDeletionStatusResponseModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("lanvonoAccountDeletionStatus")
      deletionStatusAdapter.toJson(writer, value_.deletionStatus)
      writer.endObject()
  }

  /**
   * 52 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetDeletionStatusResponseModel").append(')')
  }
}
