/*
 * Reads and writes a TopUpDataModel as a JSON object whose only field is the required string
 * "topupNumber". fromJson walks the object's names against a fixed options table, skips any other
 * key with its value, and throws if the field is JSON null or absent. toJson writes that one field
 * back and refuses a null model.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpResponseModel_TopUpDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpResponseModel.TopUpDataModel>() {
  /**
   * selectName returns 0 for "topupNumber" and -1 for every other key, which is what the when in
   * fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topupNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "topupNumber")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TopUpResponseModel.TopUpDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): TopUpResponseModel.TopUpDataModel {
    var topupNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, so the variable can only stay null when the
        // key never appears.
        0 -> topupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupNumber",
            "topupNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field check runs only after endObject, so an object like {"other":1} is fully
    // consumed before missingProperty is thrown.
    return TopUpResponseModel.TopUpDataModel(
        topupNumber = topupNumber ?: throw Util.missingProperty("topupNumber", "topupNumber",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TopUpResponseModel.TopUpDataModel?) {
    // Non-null models only; callers that may pass null must use the nullSafe() wrapper of this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topupNumber")
    stringAdapter.toJson(writer, value_.topupNumber)
    writer.endObject()
  }
}
