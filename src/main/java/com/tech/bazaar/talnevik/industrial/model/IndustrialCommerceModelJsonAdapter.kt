/*
 * Reads and writes IndustrialCommerceModel as a JSON object with the keys products and flag. The
 * map of language-keyed product lists and the flag string are passed to adapters taken from the
 * Moshi instance at construction. Both fields are optional when reading, and a missing key leaves
 * the field null.
 */
package com.tech.bazaar.talnevik.industrial.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.khata.language.LanguageOption

public class IndustrialCommerceModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndustrialCommerceModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products", "flag")

  private val productsAdapter:
      JsonAdapter<Map<LanguageOption, List<IndustrialProduct>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, LanguageOption::class.java,
      Types.newParameterizedType(List::class.java, IndustrialProduct::class.java)), emptySet(),
      "products")

  private val flagAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "flag")

  public override fun fromJson(reader: JsonReader): IndustrialCommerceModel {
    var products: Map<LanguageOption, List<IndustrialProduct>>? = null
    var flag: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns the name's index in options, so 0 is products and 1 is flag; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> products = productsAdapter.fromJson(reader)
        1 -> flag = flagAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IndustrialCommerceModel(
        products = products,
        flag = flag
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IndustrialCommerceModel?): Unit {
    // A null model throws here; wrap the adapter with nullSafe() to allow nulls. Null fields are
    // still passed to the field adapters, so whether they appear depends on the writer's
    // serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("flag")
    flagAdapter.toJson(writer, value_.flag)
    writer.endObject()
  }

  /**
   * A capacity of 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("IndustrialCommerceModel").append(')') }
}
