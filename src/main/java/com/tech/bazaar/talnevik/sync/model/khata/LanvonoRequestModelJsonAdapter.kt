/*
 * Converts LanvonoRequestModel to and from JSON, and requires all four of its keys to be present
 * and non-null. fromJson collects recognised keys into nullable locals, skips unknown ones, and
 * builds the model after endObject. toJson always writes all four keys in declaration order. One
 * string adapter and one double adapter are obtained from Moshi at construction, and each serves
 * two fields.
 */
package com.tech.bazaar.talnevik.sync.model.khata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LanvonoRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanvonoRequestModel>() {
  /**
   * Indices 0..3 here are what selectName returns, and they must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referenceId", "title",
      "amountPayable", "amountReceivable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referenceId")

  /**
   * Primitive double adapter used for both amountPayable and amountReceivable.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amountPayable")

  /**
   * A JSON null fails at once with unexpectedNull, while an absent key fails with missingProperty
   * after the object closes; for example
   * {"title":"Rent","amountPayable":1.0,"amountReceivable":0.0} throws for referenceId.
   */
  override fun fromJson(reader: JsonReader): LanvonoRequestModel {
    var referenceId: String? = null
    var title: String? = null
    var amountPayable: Double? = null
    var amountReceivable: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId", "referenceId",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> amountPayable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPayable",
            "amountPayable", reader)
        3 -> amountReceivable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountReceivable",
            "amountReceivable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name leaves the reader on the next key, whatever the
          // value's nesting.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanvonoRequestModel(
        referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        amountPayable = amountPayable ?: throw Util.missingProperty("amountPayable", "amountPayable", reader),
        amountReceivable = amountReceivable ?: throw Util.missingProperty("amountReceivable", "amountReceivable",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LanvonoRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referenceId")
    stringAdapter.toJson(writer, value.referenceId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("amountPayable")
    doubleAdapter.toJson(writer, value.amountPayable)
    writer.name("amountReceivable")
    doubleAdapter.toJson(writer, value.amountReceivable)
    writer.endObject()
  }

  /**
   * The capacity is 40, the length of "GeneratedJsonAdapter(LanvonoRequestModel)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LanvonoRequestModel").append(')')
  }
}
