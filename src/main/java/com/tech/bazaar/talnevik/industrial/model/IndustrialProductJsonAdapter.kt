/*
 * Converts IndustrialProduct to and from a JSON object of six string fields. Two adapters from the
 * Moshi instance do all the work: titleAdapter serves the four required fields and localeAdapter
 * the two optional ones. fromJson collects values into nullable locals while it scans names. It
 * checks the required ones only after the object closes.
 */
package com.tech.bazaar.talnevik.industrial.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IndustrialProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndustrialProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "price",
      "image", "locale", "deepLinkUrl")

  /**
   * One non-null String adapter is reused for title, description, price and image, because all
   * four share that type.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val localeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  public override fun fromJson(reader: JsonReader): IndustrialProduct {
    var title: String? = null
    var description: String? = null
    var price: String? = null
    var image: String? = null
    var locale: String? = null
    var deepLinkUrl: String? = null
    reader.beginObject()

    // Unknown names are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull, while an
        // absent key fails later with missingProperty.
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          description = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          price = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        3 -> {
          image = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
        }
        // Optional fields accept null and stay null when their key is absent.
        4 -> {
          locale = localeAdapter.fromJson(reader)
        }
        5 -> {
          deepLinkUrl = localeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"a","description":"b","price":"1"} reaches this point with image still
    // null, so missingProperty is thrown for image.
    return IndustrialProduct(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        locale = locale,
        deepLinkUrl = deepLinkUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IndustrialProduct?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("description")
    titleAdapter.toJson(writer, value_.description)
    writer.name("price")
    titleAdapter.toJson(writer, value_.price)
    writer.name("image")
    titleAdapter.toJson(writer, value_.image)
    writer.name("locale")
    localeAdapter.toJson(writer, value_.locale)
    writer.name("deepLinkUrl")
    localeAdapter.toJson(writer, value_.deepLinkUrl)
    writer.endObject()
  }

  /**
   * A capacity of 39 is the string's exact length: 21 for the prefix, 17 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("IndustrialProduct").append(')') }
}
